package com.salesforce.android.sos.ui.nonblocking;

/**
 * Receipt of user response to prompt on notification -- EITHER accept or reject.
 */
public class UserResponseEvent {

    /**
     * There is only accept or reject; no third outcome can be shown.
     */
    private final boolean mAccepted;

    public UserResponseEvent(boolean accepted) {
        mAccepted = accepted;
    }

    /**
     * User accepted connection; if false, user rejected connection
     */
    public boolean isAccepted() {
        return mAccepted;
    }
}
