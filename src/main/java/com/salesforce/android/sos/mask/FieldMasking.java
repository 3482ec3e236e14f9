package com.salesforce.android.sos.mask;

/**
 * Whether masked fields are currently exposed to the user (not shared with the agent).
 */
public interface FieldMasking {

    /**
     * The service graph injects this into screen capture and toast handling.
     */
    boolean isExposed();
}
