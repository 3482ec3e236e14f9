package com.salesforce.android.sos.networkcheck.opentok;

import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.networkcheck.NetworkCheck;

public class OpenTokTestStatistics implements NetworkCheck.Statistics {

    private final double mPacketLossRatio;
    private final double mBandwidth;
    private final boolean mPassed;

    /**
     * Passed only when the snapshot strength is exactly 1; the statistics copy the snapshot's
     * figures at that moment.
     */
    public static OpenTokTestStatistics create(ConnectionStrength.Snapshot snapshot) {
        final OpenTokTestStatistics stats = new OpenTokTestStatistics(
                snapshot.getPacketLossRatio(),
                snapshot.getBandwidth(),
                (snapshot.getStrength() == 1));
        return stats;
    }

    /**
     * Creates a new {@link OpenTokTestStatistics} object,
     * using the values provided in the {@link ConnectionStrength.Snapshot}
     *
     * @param packetLossRatio test library reported packet loss ratio
     * @param bandwidth       test library reported bandwidth
     * @param passed          whether the connection strength was good
     */
    private OpenTokTestStatistics(double packetLossRatio, double bandwidth, boolean passed) {
        mPacketLossRatio = packetLossRatio;
        mBandwidth = bandwidth;
        mPassed = passed;
    }


    @Override
    public boolean passed() {
        return mPassed;
    }

    @Override
    public double getBandwidth() {
        return mBandwidth;
    }

    @Override
    public double getPacketLoss() {
        return mPacketLossRatio;
    }
}
