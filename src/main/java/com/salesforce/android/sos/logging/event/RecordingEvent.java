/*
 * Batched log event that records a single recording flag, true or false, serialized under
 * "recording", with the "sos" source and the organization id handed to the base event.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "recordingEvents")
public class RecordingEvent extends BaseEvent {

    @SerializedName("recording")
    final boolean mRecording;

    public Boolean isRecording() {
        return mRecording;
    }

    public RecordingEvent(String orgId, boolean recording) {
        super("sos", orgId);
        mRecording = recording;
    }
}
