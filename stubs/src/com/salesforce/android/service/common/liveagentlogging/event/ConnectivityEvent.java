// Stand-in for the Salesforce Service SDK's service-common logging ConnectivityEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "connectivityEvents")
public class ConnectivityEvent extends BaseEvent {

    @SerializedName("type")
    private final String mType;
    @SerializedName("subtype")
    private final String mSubtype;

    public ConnectivityEvent(String sdk, String correlationId, String type, String subtype) {
        super(sdk, correlationId);
        mType = type;
        mSubtype = subtype;
    }
}
