package com.salesforce.android.sos.mask;

/**
 * {@link de.greenrobot.event.EventBus} event signalling whether unmasked fields can be seen by
 * the agent.
 */
public class FieldMaskingEvent {

    /**
     * True when at least one unmasked field may be visible while the screen is shared.
     */
    private final boolean mExposed;

    public FieldMaskingEvent(boolean exposed) {
        mExposed = exposed;
    }

    public boolean isExposed() {
        return mExposed;
    }
}
