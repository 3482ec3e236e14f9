/*
 * Batched log event that copies the packet loss, bandwidth and pass result from a network check's
 * statistics. It tags them with a fixed test type for serialization.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

@BatchedEvent(groupId = "networkTestEvents")
public class NetworkTestEvent extends BaseEvent {

    @SerializedName("testType")
    final String mTestType;

    @SerializedName("packetLossRatio")
    final double mPacketLossRatio;

    @SerializedName("bandwidth")
    final double mBandwidth;

    @SerializedName("result")
    final boolean mResult;

    public Double getPacketLossRatio() {
        return mPacketLossRatio;
    }

    public Double getBandwidth() {
        return mBandwidth;
    }

    public Boolean getResult() {
        return mResult;
    }

    /**
     * Returns the static constant rather than the field. Both hold the same value, because the
     * constructor copies that constant into the field.
     */
    public String getTestType() {
        return TEST_TYPE;
    }

    public NetworkTestEvent(String orgId, NetworkCheck.Statistics statistics) {
        super("sos", orgId);

        // The instance field is set so that the test type is serialized as "testType". Gson skips
        // static fields by default, so the constant alone would not appear.
        mTestType = TEST_TYPE;
        mPacketLossRatio = statistics.getPacketLoss();
        mBandwidth = statistics.getBandwidth();
        mResult = statistics.passed();
    }

    private static final String TEST_TYPE = "OPENTOK";
}
