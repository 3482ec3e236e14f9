/*
 * Passes a subscriber's connect, disconnect and error events from OpenTok to the app's
 * AVSubscriber.SubscriberListener. The SubscriberKit is wrapped through the OTProvider each time,
 * so the listener gets an AVSubscriber.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTSubscriberListener implements SubscriberKit.SubscriberListener {

    private final AVSubscriber.SubscriberListener mListener;
    private final OTProvider mProvider;

    /**
     * Both arguments are checked for null up front, so the callbacks can use them without further
     * checks.
     */
    OTSubscriberListener(AVSubscriber.SubscriberListener listener, OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onConnected(SubscriberKit subscriberKit) {
        mListener.onConnected(mProvider.wrapper(subscriberKit));
    }

    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
        mListener.onDisconnected(mProvider.wrapper(subscriberKit));
    }

    @Override
    public void onError(SubscriberKit subscriberKit, OpentokError opentokError) {
        // The error object reaches the listener in OpenTok's own type.
        mListener.onError(mProvider.wrapper(subscriberKit), opentokError);
    }
}
