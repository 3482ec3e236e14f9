// Stand-in for the Salesforce Service SDK's service-common LiveAgent SessionInfo.
package com.salesforce.android.service.common.liveagentclient;

import com.google.gson.annotations.SerializedName;

/** The body of System/SessionId: session id, key, affinity token and poll timeout (seconds). */
public class SessionInfo {

    @SerializedName("id")
    private String mSessionId;
    @SerializedName("key")
    private String mSessionKey;
    @SerializedName("affinityToken")
    private String mAffinityToken;
    @SerializedName("clientPollTimeout")
    private int mClientPollTimeout;

    public String getSessionId() {
        return mSessionId;
    }

    public String getSessionKey() {
        return mSessionKey;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }

    void setAffinityToken(String affinityToken) {
        mAffinityToken = affinityToken;
    }

    public int getPollingTimeoutMs() {
        return mClientPollTimeout * 1000;
    }
}
