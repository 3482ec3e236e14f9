/*
 * Unpacks OpenTok's subscriber video stats object into plain values for the app's
 * AVSubscriber.VideoStatsListener, together with the subscriber wrapped through the OTProvider.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTVideoStatsListener implements SubscriberKit.VideoStatsListener {

    private final AVSubscriber.VideoStatsListener mListener;
    private final OTProvider mProvider;

    OTVideoStatsListener(AVSubscriber.VideoStatsListener listener,
                         OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onVideoStats(SubscriberKit subscriberKit, SubscriberKit.SubscriberVideoStats stats) {
        // Only the timestamp, packets received, packets lost and bytes received are passed, in
        // that order. stats must be non-null, since its fields are read directly.
        mListener.onVideoStats(mProvider.wrapper(subscriberKit),
                stats.timeStamp,
                stats.videoPacketsReceived,
                stats.videoPacketsLost,
                stats.videoBytesReceived);
    }
}
