package com.salesforce.android.sos.phone;

/**
 * Whether the device is on a phone call.
 */
public interface PhoneState {

    /**
     * Backed by PhoneListener through PhoneModule; the lifecycle evaluator reads it.
     */
    boolean isOnCall();
}
