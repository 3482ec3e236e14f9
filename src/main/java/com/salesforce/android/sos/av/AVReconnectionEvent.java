/*
 * Carries session reconnection notices on the EventBus. A base class holds the session and a
 * reconnected flag, and its two subclasses fix that flag: false for Reconnecting and true for
 * Reconnected. Subscribers can register for either type or read the flag from the base class.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;

public abstract class AVReconnectionEvent {

    private final AVSession mSession;
    private final boolean mSessionReconnected;

    public AVReconnectionEvent(AVSession session, final boolean sessionReconnected) {
        mSession = session;
        mSessionReconnected = sessionReconnected;
    }

    /**
     * The current AVSession.
     */
    public AVSession getSession() {
        return mSession;
    }

    /**
     * Determine if the session is reconnected.
     *
     * @return true if the session is reconnected, and false otherwise.
     */
    public boolean isSessionReconnected() {
        return mSessionReconnected;
    }

    public static class Reconnecting extends com.salesforce.android.sos.av.AVReconnectionEvent {
        public Reconnecting(final AVSession session) {
            super(session, false);
        }
    }

    public static class Reconnected extends com.salesforce.android.sos.av.AVReconnectionEvent {
        public Reconnected(final AVSession session) {
            super(session, true);
        }
    }

}
