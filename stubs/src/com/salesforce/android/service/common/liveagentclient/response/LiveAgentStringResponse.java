// Stand-in for the Salesforce Service SDK's service-common LiveAgentStringResponse.
package com.salesforce.android.service.common.liveagentclient.response;

/** A response whose body is kept as text (LiveAgent answers most requests with "OK"). */
public class LiveAgentStringResponse {

    private final String mBody;

    public LiveAgentStringResponse(String body) {
        mBody = body;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return mBody;
    }
}
