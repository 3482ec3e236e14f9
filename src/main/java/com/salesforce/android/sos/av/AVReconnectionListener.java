/*
 * Turns the session's reconnection callbacks into EventBus posts: onReconnecting posts a
 * Reconnecting event and onReconnected a Reconnected event, each carrying the session.
 * AVSessionManager attaches a new one whenever it creates a session.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

import de.greenrobot.event.EventBus;

public class AVReconnectionListener implements AVSession.ReconnectionListener {
    private final EventBus mBus;

    AVReconnectionListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onReconnected(final AVSession session) {
        mBus.post(new AVReconnectionEvent.Reconnected(session));
    }

    @Override
    public void onReconnecting(final AVSession session) {
        mBus.post(new AVReconnectionEvent.Reconnecting(session));
    }
}
