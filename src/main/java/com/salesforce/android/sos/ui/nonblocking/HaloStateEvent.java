/*
 * Immutable event describing a halo state transition: the halo class, its int state, and whether
 * the transition was INITIATED or COMPLETED, all fixed at construction.
 */
package com.salesforce.android.sos.ui.nonblocking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provide for state transitions to or from halos
 */
public class HaloStateEvent {
    public static final int INITIATED = 0;
    public static final int COMPLETED = 1;

    /**
     * Source-only marker for the transition argument, meant for INITIATED or COMPLETED; nothing
     * checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionStatus {
    }

    private final Class mHaloClass;
    private final int mState;
    private final int mTransitionStatus;

    public HaloStateEvent(Class halo, int state, @TransitionStatus int transition) {
        mHaloClass = halo;
        mState = state;
        mTransitionStatus = transition;
    }

    public Class getHaloClass() {
        return mHaloClass;
    }

    public int getState() {
        return mState;
    }

    public int getTransitionStatus() {
        return mTransitionStatus;
    }
}
