package com.salesforce.android.sos.api;

/**
 * Hears the session being put on hold or taken off it.
 */
public interface SosHoldListener {

    /**
     * Both states are passed, so a listener can tell which transition happened.
     */
    void onHoldStateChanged(SosHoldState previous, SosHoldState current);
}
