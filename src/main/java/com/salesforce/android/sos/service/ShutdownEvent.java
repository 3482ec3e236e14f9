package com.salesforce.android.sos.service;

import com.salesforce.android.sos.internal.SosInternalEndReason;

/**
 * The session has ended and the service is shutting down, with the reason it ended.
 */
public class ShutdownEvent {

    private final SosInternalEndReason mReason;

    /**
     * SosService builds this from EndReasonTracker at the moment the lifecycle reaches ENDED.
     */
    public ShutdownEvent(SosInternalEndReason reason) {
        mReason = reason;
    }

    public SosInternalEndReason getReason() {
        return mReason;
    }
}
