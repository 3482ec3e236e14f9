package com.salesforce.android.sos.service;

/**
 * Events of the service itself.
 */
public abstract class ServiceEvent {

    /**
     * The service was asked to stop; the session winds down.
     */
    public static class Ending {
    }
}
