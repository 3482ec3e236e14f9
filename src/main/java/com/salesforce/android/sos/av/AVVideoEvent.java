/*
 * Immutable bus payload for video state changes on a subscriber. The Disabled and Enabled
 * subclasses fix the enabled flag to false and true, and each keeps the reason string passed with
 * the callback.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSubscriber;

public abstract class AVVideoEvent {
    private final boolean mVideoEnabled;
    private final AVSubscriber mSubscriber;

    public static class Disabled extends AVVideoEvent {
        /**
         * The reason lives in each subclass rather than the base class, so code holding only an
         * AVVideoEvent must cast before it can read it.
         */
        private final String mReason;

        public String getReason() {
            return mReason;
        }

        public Disabled(AVSubscriber subscriber, String reason) {
            super(subscriber, false);
            mReason = reason;
        }
    }

    public static class Enabled extends AVVideoEvent {
        private final String mReason;

        public String getReason() {
            return mReason;
        }

        public Enabled(AVSubscriber subscriber, String reason) {
            super(subscriber, true);
            mReason = reason;
        }
    }

    public AVVideoEvent(AVSubscriber subscriber, boolean videoEnabled) {
        mSubscriber = subscriber;
        mVideoEnabled = videoEnabled;
    }

    public AVSubscriber getSubscriber() {
        return mSubscriber;
    }

    public boolean isVideoEnabled() {
        return mVideoEnabled;
    }
}
