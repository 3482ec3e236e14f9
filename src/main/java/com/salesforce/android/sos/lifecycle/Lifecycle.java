package com.salesforce.android.sos.lifecycle;

/**
 * Evaluates the internal state of the SDK.
 */
public interface Lifecycle {

    /**
     * @return The current state of the session, based on the latest event received.
     */
    LifecycleState getCurrentState();
}
