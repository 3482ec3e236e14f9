/*
 * Adapts OpenTok audio-stats callbacks to the app's listener. It wraps the subscriber through the
 * provider and unpacks the stats object into timestamp, packets received, packets lost and bytes
 * received.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

class OTAudioStatsListener implements SubscriberKit.AudioStatsListener {
    private final OTProvider mProvider;
    private final AVSubscriber.AudioStatsListener mListener;

    OTAudioStatsListener(AVSubscriber.AudioStatsListener listener, OTProvider provider) {
        mListener = listener;
        mProvider = provider;
    }

    @Override
    public void onAudioStats(SubscriberKit subscriber, SubscriberKit.SubscriberAudioStats stats) {
        // The four stats fields are passed by position in this order, so the listener's parameters
        // must be declared in the same order.
        mListener.onAudioStats(mProvider.wrapper(subscriber),
                stats.timeStamp, stats.audioPacketsReceived, stats.audioPacketsLost,
                stats.audioBytesReceived);
    }
}
