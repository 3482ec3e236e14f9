/*
 * Turns subscriber callbacks into bus events: each connect, disconnect or error callback posts a
 * matching AVSubscriberEvent carrying the subscriber. AVSubscriberManager handles the Error event
 * by clearing its subscribed flag and trying to subscribe again.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AVSubscriberListener implements AVSubscriber.SubscriberListener {
    /**
     * Must be set by member injection before any callback fires, since each handler posts to it.
     */
    @Inject
    EventBus mBus;

    @Inject
    AVSubscriberListener() {
    }

    @Override
    public void onConnected(AVSubscriber subscriber) {
        mBus.post(new AVSubscriberEvent.Connected(subscriber));
    }

    @Override
    public void onDisconnected(AVSubscriber subscriber) {
        mBus.post(new AVSubscriberEvent.Disconnected(subscriber));
    }

    @Override
    public void onError(AVSubscriber subscriber, OpentokError error) {
        mBus.post(new AVSubscriberEvent.Error(subscriber, error));
    }
}
