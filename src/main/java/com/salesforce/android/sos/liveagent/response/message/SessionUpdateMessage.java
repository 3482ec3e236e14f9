package com.salesforce.android.sos.liveagent.response.message;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.sos.liveagent.SosSessionInfo;

/**
 * Carries the updated SOS session data of a session update message.
 */
public class SessionUpdateMessage {

    /**
     * Message type string that identifies a session update; the session data is read from the
     * "sessionData" JSON field.
     */
    public static final String TYPE = "SosClient/SessionUpdate";

    @SerializedName("sessionData")
    private SosSessionInfo mSessionData;

    public SosSessionInfo getSessionData() {
        return mSessionData;
    }
}
