/*
 * Wraps publisher callbacks as event objects for the event bus. Each event carries the publisher
 * and an active flag that its subclass constructor sets. StreamCreated and StreamDestroyed also
 * carry the affected stream. Error also implements LoggableErrorEvent, mapping the OpenTok error
 * to a description, a numeric code string, warning severity, fixed domain and type values, and no
 * stack trace.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.logging.LoggableErrorEvent;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVStream;

/**
 * <p/>
 * An abstract wrapper class for the various AVPublisher{Event} classes.
 *
 */
public abstract class AVPublisherEvent {
    private final AVPublisher mPublisher;
    /**
     * Set by the subclass constructors here: StreamCreated passes true, while Error and
     * StreamDestroyed pass false.
     */
    private final boolean mPublisherActive;

    public AVPublisherEvent(AVPublisher publisher, boolean publisherActive) {
        mPublisher = publisher;
        mPublisherActive = publisherActive;
    }

    public AVPublisher getPublisher() {
        return mPublisher;
    }

    public boolean isPublisherActive() {
        return mPublisherActive;
    }

    /**
     * Indicates an error has occurred.
     *
     * @see com.salesforce.android.sos.provider.AVPublisher.PublisherListener#onError(AVPublisher, OpentokError)
     */
    public static class Error extends AVPublisherEvent implements LoggableErrorEvent {
        private final OpentokError mError;

        public OpentokError getError() {
            return mError;
        }

        public Error(AVPublisher publisher, OpentokError error) {
            super(publisher, false);
            mError = error;
        }

        @Override
        public String getDescription() {
            return mError.getMessage();
        }

        @Override
        public String getCode() {
            // The error code enum's numeric value is turned into a decimal string; for example, a
            // value of 7 becomes "7".
            return Integer.toString(mError.getErrorCode().getErrorCode());
        }

        @Override
        public Integer getSeverity() {
            // Every publisher error is reported at warning severity, whatever its code.
            return SEVERITY_WARNING;
        }

        @Override
        public String getDomain() {
            return "publisher";
        }

        @Override
        public String getStackTrace() {
            // Returns null, so consumers of LoggableErrorEvent must handle a missing stack trace.
            return null;
        }

        @Override
        public String getType(){
            return "opentok";
        }
    }

    public static class StreamCreated extends AVPublisherEvent{

        private final AVStream mStream;

        public AVStream getStream(){
            return mStream;
        }

        public StreamCreated(AVPublisher publisher, AVStream stream) {
            // A created stream marks the publisher active.
            super(publisher, true);
            mStream = stream;
        }
    }

    public static class StreamDestroyed extends AVPublisherEvent {

        private final AVStream mStream;

        public AVStream getStream(){
            return mStream;
        }

        public StreamDestroyed(AVPublisher publisher, AVStream stream) {
            // A destroyed stream marks the publisher inactive, the same as an error.
            super(publisher, false);
            mStream = stream;
        }
    }


}
