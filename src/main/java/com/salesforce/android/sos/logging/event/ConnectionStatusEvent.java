/*
 * Batched log event built from a connection strength snapshot. It copies the snapshot's packet
 * loss ratio and bandwidth and turns its numeric strength into a status word for serialization.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.monitor.ConnectionStrength;

@BatchedEvent(groupId = "connectionStatusEvents")
public class ConnectionStatusEvent extends BaseEvent {

    @SerializedName("packetLossRatio")
    final float mPacketLoss;

    @SerializedName("bandwidth")
    final float mBandwidth;

    @SerializedName("status")
    final String mStatus;

    /**
     * Boxes the primitive float field, so the getter never returns null.
     */
    public Float getPacketLoss() {
        return mPacketLoss;
    }

    public Float getBandwidth() {
        return mBandwidth;
    }

    public String getStatus() {
        return mStatus;
    }

    public ConnectionStatusEvent(String orgId, ConnectionStrength.Snapshot snapshot) {
        super("sos", orgId);

        // strength 2 is poor, 1 is good
        String status = "unknown";
        // Strength 2 maps to "poor" and 1 maps to "good". Any other value keeps "unknown", so a
        // snapshot with strength 0 or 3 is logged as "unknown".
        if (snapshot.getStrength() == 2) {
            status = "poor";
        } else if (snapshot.getStrength() == 1) {
            status = "good";
        }

        mPacketLoss = snapshot.getPacketLossRatio();
        mBandwidth = snapshot.getBandwidth();
        mStatus = status;
    }
}
