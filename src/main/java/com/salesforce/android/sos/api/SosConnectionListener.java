package com.salesforce.android.sos.api;

/**
 * Hears the strength of the media connection (0 unknown, 1 sufficient, 2 poor).
 */
public interface SosConnectionListener {

    /**
     * Strength is one of the three values listed for this type.
     */
    void onConnectionStrengthChange(int strength);
}
