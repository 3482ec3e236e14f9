/*
 * Drives the local audio/video publisher from lifecycle and user events posted on the EventBus.
 * When the lifecycle reaches AV_CONNECTION it builds a publisher and a capturer from the injected
 * AVProvider, then publishes into the session held by AVSessionManager; on AV_CLEANUP it destroys
 * the publisher. After each lifecycle change, audio toggle or video-type change it recomputes
 * whether audio and video are sent, from the lifecycle state, the user's audio choice and the
 * configuration. Captured frames from the CaptureCoordinator are passed to the capturer. setup
 * registers for both event sources and teardown detaches them.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AVPublisherManager implements Component, CaptureCoordinator.CaptureDataListener {

    @Inject
    AVPublisherListener mPublisherListener;
    @Inject
    SosConfiguration mConfiguration;
    @Inject
    Context mContext;
    @Inject
    AVProvider mProvider;
    @Inject
    AVSessionManager mSessionManager;
    @Inject
    EventBus mBus;
    @Inject
    CaptureCoordinator mCaptureCoordinator;
    @Inject
    Lifecycle mLifecycle;

    /**
     * Null until the first AV_CONNECTION state and again after AV_CLEANUP; both update methods do
     * nothing while it is null.
     */
    AVPublisher mPublisher;
    /**
     * Created together with the publisher and fed by onFrameCaptured; frames that arrive before
     * the first publisher is built are dropped.
     */
    AVCapturer mCapturer;

    // Local state
    private boolean mAudioEnabledByUser = true;
    /**
     * Defaults to 0, which createPublisher does not apply, so the publisher keeps its own video
     * type until onVideoTypeChanged reports 1 or 2.
     */
    private int mCurrentVideoType;

    /**
     * Get the inner AVPublisher.
     *
     * @return the current publisher, or null if none has been created.
     */
    public AVPublisher getPublisher() {
        return mPublisher;
    }

    @Inject
    AVPublisherManager() {
    }

    @Override
    public void setup() {
        // Registering on the bus delivers lifecycle and audio-toggle events to the onEvent
        // methods; the capture listener delivers frames and video-type changes.
        mBus.register(this);
        mCaptureCoordinator.setCaptureDataListener(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
        mCaptureCoordinator.setCaptureDataListener(null);
    }

    @SuppressWarnings("unused")
    public void onEvent(LifecycleEvent.NewState lifecycleEvent) {
        final LifecycleState state = lifecycleEvent.getState();
        // The publisher is created before publish because publish hands mPublisher to the session.
        if (state == LifecycleState.AV_CONNECTION) {
            createPublisher();
            publish();
        } else if (state == LifecycleState.AV_CLEANUP) {
            cleanup();
        }
        // Runs for every state, including the two above, so a new publisher leaves its all-off
        // defaults at once when the state allows, and a destroyed one is skipped by the null
        // checks.
        updatePublishAudio(state);
        updatePublishVideo(state, mCurrentVideoType);
    }

    @SuppressWarnings("unused")
    public void onEvent(ApiEvent.AudioToggled apiEvent) {
        mAudioEnabledByUser = apiEvent.isAudioEnabled();
        // Re-evaluated against the current lifecycle state; for example, turning audio on while
        // WAITING still sends no audio.
        updatePublishAudio(mLifecycle.getCurrentState());
    }

    @Override
    public void onVideoTypeChanged(int videoType) {
        mCurrentVideoType = videoType;
        // Only the send-video flag is recomputed here; the publisher's video type itself is set
        // only when createPublisher runs.
        updatePublishVideo(mLifecycle.getCurrentState(), mCurrentVideoType);
    }

    @Override
    public void onFrameCaptured(final CaptureData frame) {
        if (mCapturer == null) {
            return;
        }
        // Only byte[] and int[] payloads are forwarded; any other data type is dropped without
        // error.
        if (frame.getData() instanceof byte[]) {
            mCapturer.provideByteArrayFrame((byte[]) frame.getData(),
                    frame.getFormat().toAVFormat(),
                    frame.getDimensions(),
                    frame.getOrientationShift().getValue(),
                    false);
        } else if (frame.getData() instanceof int[]) {
            mCapturer.provideIntArrayFrame((int[]) frame.getData(),
                    frame.getFormat().toAVFormat(),
                    frame.getDimensions(),
                    frame.getOrientationShift().getValue(),
                    false);
        }
    }

    private void createPublisher() {
        mPublisher = mProvider.publisher(mContext.getApplicationContext(), "audioVideo");

        // A capture that is already running is stopped before the new capturer is obtained from
        // the coordinator.
        if (mCaptureCoordinator.isCaptureStarted()) {
            mCaptureCoordinator.stopCapture();
        }
        mCapturer = mProvider.capturer(mCaptureCoordinator);

        // Publishing starts fully off; the updatePublishAudio and updatePublishVideo calls that
        // follow in onEvent turn each channel on when allowed.
        mPublisher.setPublishVideo(false);
        mPublisher.setPublishAudio(false);
        mPublisher.setAudioFallbackEnabled(false);
        mPublisher.setPublisherListener(mPublisherListener);

        // Only video types 1 and 2 are applied; otherwise the publisher keeps its default
        switch (mCurrentVideoType) {
            case 2:
            case 1:
                mPublisher.setPublisherVideoType(mCurrentVideoType);
                break;
        }

        mPublisher.setCapturer(mCapturer);
    }

    private void updatePublishVideo(final LifecycleState state, final int videoType) {
        if (mPublisher != null) {
            // Video is sent only in these five states, for either video type; for example,
            // AV_CONNECTION and AV_CLEANUP both give false.
            final boolean stateAllowsVideo = state == LifecycleState.WAITING
                    || state == LifecycleState.JOINING
                    || state == LifecycleState.PAUSED
                    || state == LifecycleState.CONNECTED
                    || state == LifecycleState.NETWORK_TEST;
            final boolean typeAllowsVideo;
            if (videoType == 1) {
                typeAllowsVideo = stateAllowsVideo || state == LifecycleState.PAUSED;
            } else {
                typeAllowsVideo = stateAllowsVideo;
            }
            mPublisher.setPublishVideo(typeAllowsVideo);
        }
    }

    private void updatePublishAudio(final LifecycleState state) {
        if (mPublisher != null) {
            // All three conditions must hold: for example, CONNECTED with the user's audio on but
            // isAudioAllowed false sends no audio.
            final boolean stateAllowsAudio = state == LifecycleState.CONNECTED
                    || state == LifecycleState.PAUSED;
            mPublisher.setPublishAudio(mAudioEnabledByUser && stateAllowsAudio && mConfiguration.isAudioAllowed());
        }
    }

    private void publish() {
        AVSession session = mSessionManager.getSession();
        // Requires AVSessionManager to have created a session from ClientEvent.Created and not
        // cleared it on a disconnect; otherwise the state change fails here.
        if (session == null) {
            throw new IllegalStateException("Missing AVSession");
        }
        session.publish(mPublisher);
    }

    private void cleanup() {
        if (mPublisher != null) {
            // Destroying and nulling makes later update calls no-ops until the next AV_CONNECTION
            // builds a new publisher.
            mPublisher.destroy();
            mPublisher = null;
        }
    }
}
