// Stand-in for the Salesforce Service SDK's service-common logging LifecycleEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "lifecycleEvents")
public class LifecycleEvent extends BaseEvent {

    @SerializedName("newState")
    private final String mNewState;
    @SerializedName("oldState")
    private final String mOldState;
    @SerializedName("endReason")
    private final String mEndReason;

    public LifecycleEvent(String sdk, String correlationId, String newState, String oldState, String endReason) {
        super(sdk, correlationId);
        mNewState = newState;
        mOldState = oldState;
        mEndReason = endReason;
    }
}
