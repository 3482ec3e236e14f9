package com.salesforce.android.sos.ui.nonblocking;

/**
 * Event for when a masked field should be exposed temporarily
 */
public class MaskedFieldExposedEvent {

    /**
     * Immutable; send a new event to report a change in exposure.
     */
    private final boolean mExposed;

    public MaskedFieldExposedEvent(boolean exposed) {
        mExposed = exposed;
    }

    /**
     * @return true if the field is currently being exposed, otherwise false
     */
    public boolean isExposed() {
        return mExposed;
    }
}
