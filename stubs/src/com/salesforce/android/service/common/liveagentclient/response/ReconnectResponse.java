// Stand-in for the Salesforce Service SDK's service-common ReconnectResponse.
package com.salesforce.android.service.common.liveagentclient.response;

/** A "ReconnectSession" message: the new affinity token and whether the sequence restarts. */
public class ReconnectResponse {

    private final String mAffinityToken;
    private final boolean mResetSequence;

    public ReconnectResponse(String affinityToken, boolean resetSequence) {
        mAffinityToken = affinityToken;
        mResetSequence = resetSequence;
    }

    public String getAffinityToken() {
        return mAffinityToken;
    }

    public boolean isResetSequence() {
        return mResetSequence;
    }
}
