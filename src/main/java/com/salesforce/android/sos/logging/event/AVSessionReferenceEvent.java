/*
 * Batched log event that carries one audio-video session reference id, serialized under
 * "referenceId", with the "sos" source and the organization id handed to the base event.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "avSessionReferenceEvents")
public class AVSessionReferenceEvent extends BaseEvent {

    @SerializedName("referenceId")
    final String mReferenceId;

    public String getReferenceId() {
        return mReferenceId;
    }

    public AVSessionReferenceEvent(String orgId, String referenceId) {
        super("sos", orgId);

        mReferenceId = referenceId;
    }
}
