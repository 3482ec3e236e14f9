/*
 * Defines subscriber events for the EventBus, each holding the subscriber and a connected flag
 * fixed by its subclass: true for Connected, false for Disconnected and Error. AVSessionManager
 * keeps the subscriber from a Connected event so that it can unsubscribe it at cleanup. Error
 * wraps an OpenTok error and reports it through LoggableErrorEvent.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.logging.LoggableErrorEvent;
import com.salesforce.android.sos.provider.AVSubscriber;

public abstract class AVSubscriberEvent {

    private final AVSubscriber mSubscriber;
    private final boolean mConnected;

    public AVSubscriberEvent(AVSubscriber subscriber, final boolean subscriberConnected) {
        mSubscriber = subscriber;
        mConnected = subscriberConnected;
    }

    /**
     * The AV subscriber.
     */
    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    /**
     * Determine if the subscriber is connected.
     *
     * @return true if the subscriber is connected, and false otherwise.
     */
    public boolean isConnected() {
        return mConnected;
    }

    public static class Disconnected extends AVSubscriberEvent {
        public Disconnected(final AVSubscriber subscriber) {
            super(subscriber, false);
        }
    }

    public static class Connected extends AVSubscriberEvent {
        public Connected(final AVSubscriber subscriber) {
            super(subscriber, true);
        }
    }

    public static class Error extends AVSubscriberEvent implements LoggableErrorEvent {
        private final OpentokError mError;

        public Error(final AVSubscriber subscriber, final OpentokError error) {
            super(subscriber, false);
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
            // error throws NullPointerException.
            return getError().getMessage();
        }

        @Override
        public String getCode() {
            // The numeric OpenTok error code, rendered as a decimal string.
            return Integer.toString(getError().getErrorCode().getErrorCode());
        }

        @Override
        public Integer getSeverity() {
            // Warning severity, where the session Error event reports error severity; this class
            // implements only LoggableErrorEvent, not FatalSessionErrorEvent.
            return SEVERITY_WARNING;
        }

        @Override
        public String getDomain() {
            return "subscriber";
        }

        @Override
        public String getStackTrace() {
            return null;
        }

        @Override
        public String getType() {
            return "opentok";
        }
    }

}
