package com.salesforce.android.service.common.fetchsave.exceptions;

/**
 * Reported in place of an I/O error when a request could not reach the network and no cached
 * result was available.
 */
public class OfflineException extends Exception {

    /**
     * Carries no message.
     */
    public OfflineException() {
    }

    public OfflineException(String message) {
        super(message);
    }
}
