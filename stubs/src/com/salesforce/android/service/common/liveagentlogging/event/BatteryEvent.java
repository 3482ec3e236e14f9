// Stand-in for the Salesforce Service SDK's service-common logging BatteryEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "batteryEvents")
public class BatteryEvent extends BaseEvent {

    @SerializedName("percentage")
    private final int mPercentage;

    public BatteryEvent(String sdk, String correlationId, int percentage) {
        super(sdk, correlationId);
        mPercentage = percentage;
    }
}
