// Stand-in for the Salesforce Service SDK's service-common logging BackgroundedEvent.
package com.salesforce.android.service.common.liveagentlogging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;

@BatchedEvent(groupId = "backgroundedEvents")
public class BackgroundedEvent extends BaseEvent {

    @SerializedName("backgrounded")
    private final boolean mBackgrounded;

    public BackgroundedEvent(String sdk, String correlationId, boolean backgrounded) {
        super(sdk, correlationId);
        mBackgrounded = backgrounded;
    }
}
