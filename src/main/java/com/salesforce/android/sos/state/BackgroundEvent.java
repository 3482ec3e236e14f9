package com.salesforce.android.sos.state;

import lombok.Data;

@Data
public abstract class BackgroundEvent {

    private final boolean mInBackground;

    /**
     * No longer in the background
     */
    public static class Leave extends BackgroundEvent {
        public Leave() {
            super(false);
        }
    }

    /**
     * Actually in the background
     */
    public static class Enter extends BackgroundEvent {
        public Enter() {
            super(true);
        }
    }

    /**
     * Leaving an activity, may be in the background or not (might possibly enter in a few milliseconds)
     */
    public static class PendingEnter extends BackgroundEvent {
        /**
         * Reports not-in-background because the app may still bring another activity forward.
         */
        public PendingEnter() {
            super(false);
        }
    }
}
