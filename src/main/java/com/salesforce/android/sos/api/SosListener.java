package com.salesforce.android.sos.api;

/**
 * Hears the lifecycle of a session: created, each public state change, and the end.
 */
public interface SosListener {

    void onSessionCreated();

    void onSessionEnded(SosEndReason reason);

    /**
     * Both states are passed, so a listener can react to particular transitions.
     */
    void onSessionStateChange(SosState previous, SosState current);
}
