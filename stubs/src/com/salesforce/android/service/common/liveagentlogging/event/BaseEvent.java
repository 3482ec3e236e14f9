// Stand-in for the Salesforce Service SDK's service-common logging BaseEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;

/** Fields every logged event carries. */
public abstract class BaseEvent {

    @SerializedName("sdk")
    private final String mSdk;
    @SerializedName("correlationId")
    private final String mCorrelationId;
    @SerializedName("clientTimestamp")
    private final long mTimestamp;
    // "orgId": SOS session events carry an "organizationId" of their own.
    @SerializedName("orgId")
    private String mOrganizationId;

    protected BaseEvent(String sdk, String correlationId) {
        mSdk = sdk;
        mCorrelationId = correlationId;
        mTimestamp = System.currentTimeMillis();
    }

    public void setOrganizationId(String organizationId) {
        mOrganizationId = organizationId;
    }

    public String getOrganizationId() {
        return mOrganizationId;
    }
}
