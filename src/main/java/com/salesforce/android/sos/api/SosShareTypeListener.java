package com.salesforce.android.sos.api;

/**
 * Hears what is shared: screen or camera, and screen sharing on or off.
 */
public interface SosShareTypeListener {

    void onShareTypeChange(SosShareType shareType);

    /**
     * Reports sharing being turned on or off, apart from the share type.
     */
    void onScreenSharingToggled(boolean enabled);
}
