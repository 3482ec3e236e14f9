// Stand-in for OpenTok's OpentokError (the served SDK has no native runtime): an error code and message.
package com.opentok.android;

public class OpentokError {

    public enum Domain {
        SessionErrorDomain, PublisherErrorDomain, SubscriberErrorDomain
    }

    public enum ErrorCode {
        UnknownError(-1),
        ConnectionFailed(1023),
        ConnectionDropped(1022),
        ConnectionTimedOut(1021),
        SessionConnectionTimeout(1015),
        SessionStateFailed(1020),
        SessionPublisherNotFound(1113),
        PublisherInternalError(2000),
        PublisherWebRTCError(1610),
        PublisherTimeout(1541),
        SubscriberInternalError(2001),
        SubscriberWebRTCError(1600),
        SubscriberSessionDisconnected(1541 + 100);

        private final int mCode;

        ErrorCode(int code) {
            mCode = code;
        }

        public int getErrorCode() {
            return mCode;
        }
    }

    /**
     * Stored but never exposed in this stub; the real class returns the domain from
     * getErrorDomain.
     */
    private final Domain mDomain;
    private final ErrorCode mErrorCode;
    private final String mMessage;

    public OpentokError(Domain domain, ErrorCode errorCode, String message) {
        mDomain = domain;
        mErrorCode = errorCode;
        mMessage = message;
    }

    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
