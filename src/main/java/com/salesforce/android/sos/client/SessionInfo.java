package com.salesforce.android.sos.client;

/**
 * What the service cloud knows of the session.
 */
public abstract class SessionInfo {

    public abstract String getSessionId();

    public abstract String getInternalId();

    public abstract boolean isSessionRecordingEnabled();

    /**
     * The meta last known for the session, with unset fields null.
     */
    public abstract Meta getMeta();

    public abstract ClientState getState();
}
