package com.salesforce.android.sos.client;

/**
 * Gives the latest session information.
 */
public interface SessionInfoSource {

    /**
     * Each call gives what is latest at that moment, so read it when needed.
     */
    SessionInfo getSessionInfo();
}
