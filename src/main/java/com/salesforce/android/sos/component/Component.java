package com.salesforce.android.sos.component;

/**
 * A part of the session that starts with the service (setup) and stops with it (teardown).
 */
public interface Component {

    /**
     * Runs when the service starts; teardown undoes it when the service stops.
     */
    void setup();

    void teardown();
}
