/*
 * Immutable value pairing a public SosState with the one it replaced, as posted by
 * PublicStateTracker only when they differ, and compared field by field.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosState;

public class SosStateEvent {
    private final SosState mState;
    private final SosState mOldState;

    public SosStateEvent(SosState state, SosState oldState) {
        mState = state;
        mOldState = oldState;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SosStateEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SosStateEvent)) return false;
        SosStateEvent event = (SosStateEvent) other;
        // canEqual is asked of the other object so a subclass overriding it can refuse equality
        // symmetrically.
        if (!event.canEqual(this)) return false;
        SosState state = getState();
        SosState otherState = event.getState();
        // Null fields are allowed: two nulls match, a null and a non-null do not.
        if (state == null ? otherState != null : !state.equals(otherState)) return false;
        SosState oldState = getOldState();
        SosState otherOldState = event.getOldState();
        if (oldState == null ? otherOldState != null : !oldState.equals(otherOldState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        SosState state = getState();
        // Computes (59 + h1) * 59 + h2, where a null field contributes 43, so swapping the two
        // states changes the hash.
        int result = 59 + (state == null ? 43 : state.hashCode());
        SosState oldState = getOldState();
        return result * 59 + (oldState == null ? 43 : oldState.hashCode());
    }

    @Override
    public String toString() {
        return "SosStateEvent(mState=" + getState() + ", mOldState=" + getOldState() + ")";
    }

    public SosState getState() {
        return mState;
    }

    public SosState getOldState() {
        return mOldState;
    }
}
