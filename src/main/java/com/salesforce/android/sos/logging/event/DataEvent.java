/*
 * Batched log event that holds four byte counters: sent and received, both cumulative and for the
 * current session. Each counter is serialized under its short tx or rx name.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "dataEvents")
public class DataEvent extends BaseEvent {

    @SerializedName("cumulativeTx")
    final long mCumulativeBytesSent;

    @SerializedName("cumulativeRx")
    final long mCumulativeBytesReceived;

    @SerializedName("sessionTx")
    final long mSessionBytesSent;

    @SerializedName("sessionRx")
    final long mSessionBytesReceived;

    /**
     * Each getter boxes its stored long, so it returns a non-null Long.
     */
    public Long getCumulativeBytesSent() {
        return mCumulativeBytesSent;
    }

    public Long getCumulativeBytesReceived() {
        return mCumulativeBytesReceived;
    }

    public Long getSessionBytesSent() {
        return mSessionBytesSent;
    }

    public Long getSessionBytesReceived() {
        return mSessionBytesReceived;
    }

    public DataEvent(String orgId, long cumulativeBytesSent, long cumulativeBytesRecieved, long sessionBytesSent, long sessionBytesReceived) {
        super("sos", orgId);

        // A negative input is clamped to zero, so no logged counter is ever below 0. For example,
        // -5 becomes 0, while 1024 stays 1024.
        mCumulativeBytesSent = Math.max(0, cumulativeBytesSent);
        mCumulativeBytesReceived = Math.max(0, cumulativeBytesRecieved);
        mSessionBytesSent = Math.max(0, sessionBytesSent);
        mSessionBytesReceived = Math.max(0, sessionBytesReceived);
    }
}
