package com.salesforce.android.sos.service;

/**
 * Gives the service's graph to objects created outside it (the onboarding and permission screens).
 */
public interface Injector {

    /**
     * Returns null until the service has been started with an intent, since SosService builds its
     * graph only then.
     */
    ServiceComponent getServiceComponent();
}
