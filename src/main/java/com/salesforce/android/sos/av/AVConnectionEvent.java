package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVSession;

/**
 * <p/>
 * An abstract wrapper class for AVConnection events.
 *
 */
public abstract class AVConnectionEvent {
    private final AVSession mSession;
    private final AVConnection mConnection;
    private final boolean mConnected;

    /**
     * This constructor is private, so only the nested classes below can extend this type.
     */
    private AVConnectionEvent(AVSession session, AVConnection connection, boolean connected) {
        mSession = session;
        mConnection = connection;
        mConnected = connected;
    }

    public AVSession getSession() {
        return mSession;
    }

    public AVConnection getConnection() {
        return mConnection;
    }

    /**
     * True for Created and Reconnected, false for Destroyed and TimedOut.
     */
    public boolean isConnected() {
        return mConnected;
    }

    /**
     * Indicates a connection has been created.
     *
     * @see AVConnectionEvent#isConnected()
     * {@link com.salesforce.android.sos.provider.AVSession.ConnectionListener#onConnectionCreated}
     */
    public static class Created extends AVConnectionEvent {
        public Created(AVSession session, AVConnection connection) {
            super(session, connection, true);
        }
    }

    /**
     * Indicates a connection has been destroyed.
     *
     * @see AVConnectionEvent#isConnected()
     * {@link com.salesforce.android.sos.provider.AVSession.ConnectionListener#onConnectionDestroyed}
     */
    public static class Destroyed extends AVConnectionEvent {
        /**
         * Timeout in milliseconds that the sender attaches to this event.
         */
        private final long mTimeout;

        public long getTimeout() {
            return mTimeout;
        }

        public Destroyed(AVSession session, AVConnection connection, long timeout) {
            super(session, connection, false);
            this.mTimeout = timeout;
        }
    };

    /**
     * Indicates a connection (disconnected previously) has been re-created.
     *
     * @see AVConnectionEvent#isConnected()
     * {@link com.salesforce.android.sos.provider.AVSession.ConnectionListener#onConnectionCreated}
     */
    public static class Reconnected extends AVConnectionEvent {
        /**
         * Posted instead of Created when a connection arrives while AgentLeftTimer still holds a
         * timer.
         */
        public Reconnected(AVSession session, AVConnection connection) {
            super(session, connection, true);
        }
    }

    /**
     * Indicates a connection was destroyed and the agent timed out.
     *
     * @see AVConnectionEvent#isConnected()
     * {@link com.salesforce.android.sos.provider.AVSession.ConnectionListener#onConnectionDestroyed}
     */
    public static class TimedOut extends AVConnectionEvent {
        private final long mTimeout;

        public long getTimeout() {
            return mTimeout;
        }

        /**
         * Posted from AgentLeftTimer.onFinish, carrying that timer's timeout in milliseconds.
         */
        public TimedOut(AVSession session, AVConnection connection, long timeout) {
            super(session, connection, false);
            this.mTimeout = timeout;
        }
    }
}
