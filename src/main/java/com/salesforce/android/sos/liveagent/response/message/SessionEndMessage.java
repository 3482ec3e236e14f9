package com.salesforce.android.sos.liveagent.response.message;

/**
 * The service cloud ended the session; the message carries no fields the client reads.
 */
public class SessionEndMessage {

    /**
     * The message type this class stands for; it must match the service's value exactly.
     */
    public static final String TYPE = "SosClient/SessionEnd";
}
