package com.salesforce.android.sos.api;

/**
 * Set of reasons for a session end to be initiated.
 */
public enum SosEndReason {
    /* An error occurred */
    Error,

    /* Connection failed due to insufficient network strength */
    InsufficientNetwork,

    /* The session timed out */
    Timeout,

    /* Timed out while connecting */
    ConnectionTimeout,

    /* No agent joined the session */
    NoAgent,

    /*
     * It was detected that the device lost its internet connection.
     */
    NetworkLost,

    /*
     * User or agent disconnected remotely
     */
    Remote,

    /*
     * This user disconnected
     */
    Local
}
