package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;
import com.salesforce.android.sos.ui.RenderManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles creating the subscriber to the session and when to subscribe.
 */
@Singleton
public class AVSubscriberManager implements Component {

    @Inject EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject Lifecycle mLifecycle;
    @Inject Context mContext;
    @Inject AVAudioLevelListener mAudioLevelListener;
    @Inject AVSubscriberListener mSubscriberListener;
    @Inject AVVideoListener mVideoListener;

    private AVSession mSession;
    private AVSubscriber mSubscriber;
    AVProvider mProvider;

    private AVRenderer mAVRenderer;

    private boolean mAlreadySubscribed = false;

    // Provided dependencies
    @Inject
    AVSubscriberManager(AVProvider provider, RenderManager renderManager) {
        mProvider = provider;
        mAVRenderer = provider.renderer(renderManager);
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    /**
     * Subscribes at most once per subscriber, and only while JOINING with both a session and a
     * subscriber present. Stream arrival, errors and state changes can each complete the last
     * condition, so all three call this.
     */
    private void subscribeIfReady() {
        if (mLifecycle.getCurrentState() == LifecycleState.JOINING && mSession != null && mSubscriber != null && !mAlreadySubscribed) {
            mSession.subscribe(mSubscriber);
            mAlreadySubscribed = true;
        }
    }

    /**
     * Does nothing unless the agent publishes. A later stream destroys the earlier subscriber
     * and replaces mSubscriber.
     */
    public void onEvent(AVSessionEvent.StreamReceived streamReceived) {
        if (mConfiguration.isAgentPublish()) {
            if (mSubscriber != null) {
                mSubscriber.destroy();
                mAlreadySubscribed = false;
            }
            mSubscriber = mProvider.subscriber(mContext.getApplicationContext(), streamReceived.getStream());
            mSubscriber.setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FILL");
            // Audio here ignores HOLD; the next NewState event applies the hold rule.
            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed());

            // Listen to audio level updates.
            mSubscriber.setAudioLevelListener(mAudioLevelListener);

            // Listen to subscriber events
            mSubscriber.setSubscriberListener(mSubscriberListener);

            // Listen to video enabled/disabled events
            mSubscriber.setVideoListener(mVideoListener);

            // Render this subscriber
            mSubscriber.setRenderer(mAVRenderer);

            // Try to subscribe using the session the stream arrived on.
            mSession = streamReceived.getSession();
            // mSession is set last so the subscriber is fully configured before it can be
            // subscribed.
            subscribeIfReady();
        }
    }

    public void onEvent(AVSessionEvent.StreamDropped streamDropped) {
        // Only the stream this subscriber uses clears it; drops of other streams are ignored.
        if (mSubscriber != null && streamDropped.getStream().equals(mSubscriber.getStream())) {
            // Clear the subscriber and reset the already subscribed status.
            mSubscriber.destroy();
            mSubscriber = null;
            // Resetting the flag lets a subscriber for a later stream subscribe again.
            mAlreadySubscribed = false;
        }
    }

    /**
     * Any subscriber error clears the flag and retries at once if still JOINING.
     */
    public void onEvent(AVSubscriberEvent.Error error) {
        // Try subscribing again.
        mAlreadySubscribed = false;
        subscribeIfReady();
    }

    public void onEvent(LifecycleEvent.NewState state) {
        LifecycleState newState = state.getState();

        if (mSubscriber != null) {
            // Disable audio when we're on hold, if audio is allowed.
            mSubscriber.setSubscribeToAudio(mConfiguration.isAudioAllowed() && newState != LifecycleState.HOLD);
        }

        // Call subscribeIfReady to catch when we're out of HOLD.
        subscribeIfReady();
    }
}
