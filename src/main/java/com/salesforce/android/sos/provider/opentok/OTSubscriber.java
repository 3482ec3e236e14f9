/*
 * Wraps an OpenTok SubscriberKit as an AVSubscriber: plain setters pass straight through, and each
 * app listener is converted by the OTProvider's wrapper before the kit receives it. Streams and
 * sessions read back from the kit are wrapped the same way. The raw kit stays reachable through
 * getSubscriberKit, which OTSession uses to subscribe and unsubscribe.
 */
package com.salesforce.android.sos.provider.opentok;

import android.view.View;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTSubscriber implements AVSubscriber {

    private final SubscriberKit mSubscriberKit;
    private final OTProvider mProvider;

    /**
     * A null kit or provider throws NullPointerException here.
     */
    OTSubscriber(SubscriberKit subscriberKit, OTProvider provider) {
        mSubscriberKit = Objects.requireNonNull(subscriberKit, "mSubscriberKit");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    SubscriberKit getSubscriberKit() {
        return mSubscriberKit;
    }

    @Override
    public void setSubscribeToAudio(boolean subscribe) {
        mSubscriberKit.setSubscribeToAudio(subscribe);
    }

    @Override
    public void setRenderer(AVRenderer renderer) {
        // Only an OTRenderer works here, because the kit takes OpenTok's renderer type; any other
        // AVRenderer implementation throws ClassCastException.
        mSubscriberKit.setRenderer((OTRenderer) renderer);
    }

    @Override
    public void setSubscriberListener(SubscriberListener subscriberListener) {
        mSubscriberKit.setSubscriberListener(mProvider.wrapper(subscriberListener));
    }

    @Override
    public void setAudioLevelListener(AudioLevelListener audioLevelListener) {
        mSubscriberKit.setAudioLevelListener(mProvider.wrapper(audioLevelListener));
    }

    @Override
    public void setAudioStatsListener(AudioStatsListener audioStatsListener) {
        mSubscriberKit.setAudioStatsListener(mProvider.wrapper(audioStatsListener));
    }

    @Override
    public void setVideoStatsListener(VideoStatsListener videoStatsListener) {
        mSubscriberKit.setVideoStatsListener(mProvider.wrapper(videoStatsListener));
    }

    @Override
    public void setVideoListener(VideoListener videoListener) {
        mSubscriberKit.setVideoListener(mProvider.wrapper(videoListener));
    }

    @Override
    public View getView() {
        return mSubscriberKit.getView();
    }

    /**
     * Unlike OTRenderer.setStyle, both key and value reach the kit unchanged, so OpenTok's own
     * style names apply.
     */
    @Override
    public void setStyle(String key, String value) {
        mSubscriberKit.setStyle(key, value);
    }

    @Override
    public AVStream getStream() {
        // The stream is wrapped through the OTProvider on each call rather than stored in this
        // object.
        return mProvider.wrapper(mSubscriberKit.getStream());
    }

    @Override
    public AVSession getSession() {
        return mProvider.wrapper(mSubscriberKit.getSession());
    }

    @Override
    public void destroy() {
        mSubscriberKit.destroy();
    }

}
