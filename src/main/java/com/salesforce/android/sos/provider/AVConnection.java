package com.salesforce.android.sos.provider;

/**
 * One participant's connection to a session.
 */
public interface AVConnection {

    /**
     * The id that names this participant's connection in the session.
     */
    String getConnectionId();
}
