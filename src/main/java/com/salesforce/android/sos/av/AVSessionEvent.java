/*
 * Defines the session events that AVSessionListener posts on the EventBus. Each subclass fixes the
 * connected flag: Connected, StreamReceived and StreamDropped report true, while Disconnected and
 * Error report false. The stream events also carry the affected stream. Error wraps an OpenTok
 * error and exposes it through the FatalSessionErrorEvent accessors.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.lifecycle.FatalSessionErrorEvent;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

public abstract class AVSessionEvent {

    private final AVSession mSession;
    /**
     * For the subclasses here the flag follows the event type rather than a queried session state;
     * for example, Error always reports false.
     */
    private final boolean mSessionConnected;

    public AVSessionEvent(AVSession session, final boolean sessionConnected) {
        mSession = session;
        mSessionConnected = sessionConnected;
    }

    /**
     * The current AVSession.
     */
    public AVSession getSession() {
        return mSession;
    }

    /**
     * Determine if the current AV Session is connected.
     */
    public boolean isSessionConnected() {
        return mSessionConnected;
    }

    public static class Connected extends AVSessionEvent {
        public Connected(final AVSession session) {
            super(session, true);
        }
    }

    public static class Disconnected extends AVSessionEvent {
        public Disconnected(final AVSession session) {
            super(session, false);
        }
    }

    public static class Error extends AVSessionEvent implements FatalSessionErrorEvent {
        private final OpentokError mError;

        public Error(final AVSession session, final OpentokError error) {
            super(session, false);
            mError = error;
        }

        /**
         * The error that occurred.
         */
        public OpentokError getError() {
            return mError;
        }

        @Override
        public String getDescription() {
            // Both this and getCode dereference the wrapped error, so an Error built with a null
            // error throws NullPointerException here.
            return getError().getMessage();
        }

        @Override
        public String getCode() {
            // The numeric OpenTok error code, rendered as a decimal string.
            return Integer.toString(getError().getErrorCode().getErrorCode());
        }

        @Override
        public Integer getSeverity() {
            // Reported at error severity, unlike the subscriber Error event, which reports a
            // warning.
            return SEVERITY_ERROR;
        }

        @Override
        public String getDomain() {
            return "session";
        }

        @Override
        public String getStackTrace() {
            // Always null; only the message and code describe the failure.
            return null;
        }

        @Override
        public String getType() {
            return "opentok";
        }
    }

    public static class StreamReceived extends AVSessionEvent {
        private final AVStream mStream;

        public StreamReceived(final AVSession session, final AVStream stream) {
            super(session, true);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }
    }

    public static class StreamDropped extends AVSessionEvent {
        private final AVStream mStream;

        public StreamDropped(final AVSession session, final AVStream stream) {
            super(session, true);
            mStream = stream;
        }

        public AVStream getStream() {
            return mStream;
        }
    }


}
