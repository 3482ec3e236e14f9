/*
 * Relays subscriber video callbacks to the EventBus as an AVVideoEvent.Disabled or Enabled
 * carrying the subscriber and reason, so handlers registered on the bus observe video being
 * switched off or on.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class AVVideoListener implements AVSubscriber.VideoListener {
    @Inject
    EventBus mBus;

    @Inject
    AVVideoListener() {
    }

    @Override
    public void onVideoDisabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Disabled(subscriber, reason));
    }

    @Override
    public void onVideoEnabled(AVSubscriber subscriber, String reason) {
        mBus.post(new AVVideoEvent.Enabled(subscriber, reason));
    }
}
