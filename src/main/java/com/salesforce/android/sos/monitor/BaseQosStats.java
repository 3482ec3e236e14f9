/*
 * Immutable snapshot of one stream's cumulative receive counters at one timestamp; subtract()
 * gives the change between two snapshots.
 */
package com.salesforce.android.sos.monitor;

class BaseQosStats {

    private final String mSessionId;
    private final double mTimestamp;
    private final int mPacketsLost;
    private final int mPacketsReceived;
    private final int mBytesReceived;

    public BaseQosStats(String sessionId, double timestamp, int packetsLost, int packetsReceived
            , int bytesReceived) {
        mSessionId = sessionId;
        mTimestamp = timestamp;
        mPacketsLost = packetsLost;
        mPacketsReceived = packetsReceived;
        mBytesReceived = bytesReceived;
    }

    public double getTimestamp() {
        return mTimestamp;
    }

    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    public int getPacketsLost() {
        return mPacketsLost;
    }

    public int getBytesReceived() {
        return mBytesReceived;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * The result keeps this snapshot's session id and timestamp rather than a difference. Only the
     * three counters are subtracted, each allowing for wraparound.
     */
    public BaseQosStats subtract(BaseQosStats previousStats) {
        return new BaseQosStats(getSessionId(), getTimestamp(), subtractWithRollover(getPacketsLost
                (), previousStats.getPacketsLost()), subtractWithRollover(getPacketsReceived(),
                previousStats.getPacketsReceived()), subtractWithRollover(getBytesReceived(),
                previousStats.getBytesReceived()));
    }

    private int subtractWithRollover(int now, int last) {
        // When the previous value is larger, the counter is taken to have wrapped past
        // Integer.MAX_VALUE to 0. For example, last = MAX_VALUE - 2 and now = 3 give 3 + MAX_VALUE
        // - (MAX_VALUE - 2) + 1 = 6.
        return last > now ? now + Integer.MAX_VALUE - last + 1 : now - last;
    }
}
