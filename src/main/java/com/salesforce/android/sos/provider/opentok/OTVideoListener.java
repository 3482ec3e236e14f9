/*
 * Narrows OpenTok's subscriber video callbacks to the two the app's AVSubscriber.VideoListener
 * handles: video disabled and video enabled. For each, the subscriber is wrapped through the
 * OTProvider and the reason string is kept as is. Frame-data and quality-warning callbacks are
 * dropped.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTVideoListener implements SubscriberKit.VideoListener {
    private final AVSubscriber.VideoListener mListener;
    private final OTProvider mProvider;

    /**
     * A null listener or provider throws NullPointerException when the adapter is built.
     */
    OTVideoListener(AVSubscriber.VideoListener videoListener, OTProvider provider) {
        mListener = Objects.requireNonNull(videoListener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {
        // Not forwarded.
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {
        // Not forwarded.
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
        // Not forwarded.
    }

    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
        mListener.onVideoDisabled(mProvider.wrapper(subscriberKit), reason);
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
        mListener.onVideoEnabled(mProvider.wrapper(subscriberKit), reason);
    }
}
