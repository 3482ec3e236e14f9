/*
 * Batched log event that records whether masked fields were visible. A true exposed flag is
 * serialized as status "EXPOSED" and a false one as "MASKED", with the "sos" source.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "fieldMaskingEvents")
public class FieldMaskingLogEvent extends BaseEvent {

    @SerializedName("status")
    final String mStatus;

    public String getStatus() {
        return mStatus;
    }

    public FieldMaskingLogEvent(String orgId, boolean exposed) {
        super("sos", orgId);

        mStatus = exposed ? "EXPOSED" : "MASKED";
    }
}
