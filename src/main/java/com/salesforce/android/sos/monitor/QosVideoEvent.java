/*
 * VideoStats value that pairs a frame size with a BaseQosStats holding the session id, timestamp,
 * and packet and byte counts. Every stats getter delegates to that object, and getSize returns the
 * stored size.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.VideoStats;
import com.salesforce.android.sos.util.Size;

/**
 * Private implementation of {@link VideoStats}
 */
public class QosVideoEvent implements VideoStats {

    private final BaseQosStats mBaseQosStats;
    private final Size mVideoSize;

    public QosVideoEvent(String sessionId, double timestamp, int packetsReceived, int packetsLost, int bytesReceived,
                         Size videoSize) {
        mBaseQosStats = new BaseQosStats(sessionId, timestamp, packetsLost, packetsReceived, bytesReceived);
        mVideoSize = videoSize;
    }

    /**
     * Nothing is checked for null here. A null baseQosStats makes every getter except getSize
     * throw NullPointerException.
     */
    public QosVideoEvent(Size videoSize, BaseQosStats baseQosStats) {
        mVideoSize = videoSize;
        mBaseQosStats = baseQosStats;
    }

    @Override
    public double getTimestamp() {
        return mBaseQosStats.getTimestamp();
    }

    @Override
    public int getPacketsReceived() {
        return mBaseQosStats.getPacketsReceived();
    }

    @Override
    public int getPacketsLost() {
        return mBaseQosStats.getPacketsLost();
    }

    @Override
    public int getBytesReceived() {
        return mBaseQosStats.getBytesReceived();
    }

    @Override
    public String getSessionId() {
        return mBaseQosStats.getSessionId();
    }

    @Override
    public Size getSize() {
        return mVideoSize;
    }
}
