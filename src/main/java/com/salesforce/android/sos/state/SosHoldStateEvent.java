/*
 * Immutable value pairing the hold state after a change with the one before it, as posted by
 * HoldStateTracker, with equality and hashing based on both fields.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosHoldState;

public class SosHoldStateEvent {
    private final SosHoldState mHoldState;
    private final SosHoldState mPreviousHoldState;

    public SosHoldStateEvent(SosHoldState holdState, SosHoldState previousHoldState) {
        mHoldState = holdState;
        mPreviousHoldState = previousHoldState;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SosHoldStateEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SosHoldStateEvent)) return false;
        SosHoldStateEvent event = (SosHoldStateEvent) other;
        // canEqual is asked of the other object so a subclass overriding it can refuse equality
        // symmetrically.
        if (!event.canEqual(this)) return false;
        SosHoldState holdState = getHoldState();
        SosHoldState otherHoldState = event.getHoldState();
        // Either field may be null: two nulls match, while a null and a non-null do not.
        if (holdState == null ? otherHoldState != null : !holdState.equals(otherHoldState)) return false;
        SosHoldState previousHoldState = getPreviousHoldState();
        SosHoldState otherPreviousHoldState = event.getPreviousHoldState();
        if (previousHoldState == null ? otherPreviousHoldState != null : !previousHoldState.equals(otherPreviousHoldState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        SosHoldState holdState = getHoldState();
        // The hash is (59 + h1) * 59 + h2, where a null field contributes 43; with both fields
        // null it is 102 * 59 + 43 = 6061.
        int result = 59 + (holdState == null ? 43 : holdState.hashCode());
        SosHoldState previousHoldState = getPreviousHoldState();
        return result * 59 + (previousHoldState == null ? 43 : previousHoldState.hashCode());
    }

    @Override
    public String toString() {
        return "SosHoldStateEvent(mHoldState=" + getHoldState() + ", mPreviousHoldState=" + getPreviousHoldState() + ")";
    }

    public SosHoldState getHoldState() {
        return mHoldState;
    }

    public SosHoldState getPreviousHoldState() {
        return mPreviousHoldState;
    }
}
