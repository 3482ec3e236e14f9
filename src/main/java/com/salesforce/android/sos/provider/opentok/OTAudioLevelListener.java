/*
 * Adapts OpenTok subscriber audio-level callbacks to the app's AVSubscriber listener. It swaps the
 * SubscriberKit for the provider's cached wrapper and forwards the level unchanged.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTAudioLevelListener implements SubscriberKit.AudioLevelListener {
    private final OTProvider mProvider;
    private final AVSubscriber.AudioLevelListener mListener;

    OTAudioLevelListener(AVSubscriber.AudioLevelListener listener, OTProvider provider) {
        // Both arguments are required, so a null fails at construction instead of at the first
        // callback.
        Objects.requireNonNull(listener, "mListener");
        Objects.requireNonNull(provider, "mProvider");

        mListener = listener;
        mProvider = provider;
    }

    @Override
    public void onAudioLevelUpdated(SubscriberKit subscriber, float v) {
        mListener.onAudioLevelUpdated(mProvider.wrapper(subscriber), v);
    }
}
