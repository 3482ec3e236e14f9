package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.AudioStats;

/**
 * Private implementation of {@link AudioStats}
 */
public class QosAudioEvent implements AudioStats {

    /**
     * All stats values come from this holder; this class adds none of its own.
     */
    private final BaseQosStats mBaseQosStats;

    /**
     * Builds its own stats holder from the raw values; the other constructor shares one already
     * built.
     */
    public QosAudioEvent(String sessionId, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        mBaseQosStats = new BaseQosStats(sessionId, timestamp, packetsLost, packetsReceived, bytesReceived);
    }

    /**
     * Keeps the given holder as is, so every getter reads through to that same object.
     */
    public QosAudioEvent(BaseQosStats baseQosStats) {
        mBaseQosStats = baseQosStats;
    }

    /**
     * @return a unique ID for a given media stream
     */
    @Override
    public String getSessionId() {
        return mBaseQosStats.getSessionId();
    }

    /**
     * @return timestamp of the measurement
     */
    @Override
    public double getTimestamp() {
        return mBaseQosStats.getTimestamp();
    }

    /**
     * @return total packets received over the lifetime of stream
     */
    @Override
    public int getPacketsReceived() {
        return mBaseQosStats.getPacketsReceived();
    }

    /**
     * @return total packets lost over the lifetime of stream
     */
    @Override
    public int getPacketsLost() {
        return mBaseQosStats.getPacketsLost();
    }

    /**
     * @return total bytes received over the lifetime of stream
     */
    @Override
    public int getBytesReceived() {
        return mBaseQosStats.getBytesReceived();
    }
}
