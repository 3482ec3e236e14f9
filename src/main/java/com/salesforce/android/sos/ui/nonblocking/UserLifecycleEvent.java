package com.salesforce.android.sos.ui.nonblocking;

/**
 * Sent when the user becomes available or unavailable to receive service connections. Indicates
 * the type of the previous state.
 */
public class UserLifecycleEvent {

    /**
     * The states are plain ints and are not checked here.
     */
    private final int mConnectionState;
    private final int mPreviousState;

    /**
     * The current state comes first, then the previous one.
     */
    public UserLifecycleEvent(int currentState, int previousState) {
        mConnectionState = currentState;
        mPreviousState = previousState;
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    public int getPreviousState() {
        return mPreviousState;
    }
}
