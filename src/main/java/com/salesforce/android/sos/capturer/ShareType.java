package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosShareType;

/**
 * What the session shares: the screen or one of the cameras.
 */
public interface ShareType {

    SosShareType getCurrentShareType();

    /**
     * Tells which camera was used last, even when the screen is shared.
     */
    SosShareType getLastUsedCamera();

    SosShareType getInitialShareType();

    boolean isCameraAvailable();
}
