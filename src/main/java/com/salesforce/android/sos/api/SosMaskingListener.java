package com.salesforce.android.sos.api;

/**
 * Hears masked fields being shown to or hidden from the user while the screen is shared.
 */
public interface SosMaskingListener {

    /**
     * Called when masked fields become visible while sharing.
     */
    void onMaskedFieldsExposed();

    void onMaskedFieldsHidden();
}
