/*
 * Keeps the last five video stats samples in a circular buffer of parallel arrays. On each
 * unpaused sample, it reports packet loss and throughput between the oldest and newest filled
 * entries to a listener. While paused, samples are stored as zeros, which the oldest-entry search
 * skips. reset clears the window and the head.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

class VideoStatsAggregator implements AVSubscriber.VideoStatsListener {
    interface Listener {
        /**
         * windowSize is the slot span counted in calculateStats, from 2 to 5.
         */
        void onStatsUpdate(float packetLossPercent, float throughputInBitsPerSec, int windowSize);
    }

    private Listener mListener;
    /**
     * Parallel arrays indexed by slot. A timestamp of 0 marks a slot as empty.
     */
    private final double mTimestamps[] = new double[WINDOW_SIZE];
    private final int mPacketsReceived[] = new int[WINDOW_SIZE];
    private final int mPacketsLost[] = new int[WINDOW_SIZE];
    private final int mBytesReceived[] = new int[WINDOW_SIZE];

    private boolean mPaused;
    private int mIndex = 0;      // latest head index

    private static final int WINDOW_SIZE = 5;

    private static final ServiceLogger log = ServiceLogging.getLogger(VideoStatsAggregator.class);

    @Inject
    VideoStatsAggregator() {
        mPaused = false;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    @Override
    public void onVideoStats(AVSubscriber avSubscriber, double timeStampInMilliseconds, int packetsReceived,
                             int packetsLost, int bytesReceived) {
        log.trace("onVideoStats timestamp {} packetsReceived {} packetsLost {} bytesReceived {}",
                timeStampInMilliseconds, packetsReceived, packetsLost, bytesReceived);

        // A paused sample zeroes its slot rather than being skipped, so the head still advances,
        // older samples age out, and no update is reported.
        if (mPaused) {
            mTimestamps[mIndex] = 0;
            mPacketsReceived[mIndex] = 0;
            mPacketsLost[mIndex] = 0;
            mBytesReceived[mIndex] = 0;
        } else {
            mTimestamps[mIndex] = timeStampInMilliseconds;
            mPacketsReceived[mIndex] = packetsReceived;
            mPacketsLost[mIndex] = packetsLost;
            mBytesReceived[mIndex] = bytesReceived;
            calculateStats();
        }

        // Because the head advances after storing, mIndex is the newest slot inside calculateStats
        // and the next slot to overwrite afterwards.
        mIndex = (mIndex + 1) % WINDOW_SIZE;
    }

    /**
     * Clears every slot and the head, so the next sample lands in slot 0 and two samples are
     * needed again before a report. The pause flag and listener are kept.
     */
    void reset() {
        for (int i = 0; i < WINDOW_SIZE; i++) {
            mTimestamps[i] = 0;
            mPacketsReceived[i] = 0;
            mPacketsLost[i] = 0;
            mBytesReceived[i] = 0;
        }
        mIndex = 0;
    }

    private void calculateStats() {
        // With no listener, nothing is computed, but the sample is still stored.
        if (mListener == null) {
            return;
        }

        // walk the circular buffer looking for first filled entry.
        int idx = (mIndex + 1) % WINDOW_SIZE;
        // Starts one past the newest slot, which is the oldest in the ring, and skips zero
        // timestamps. It stops at mIndex if no other slot is filled.
        while (mTimestamps[idx] == 0 && idx != mIndex) {
            idx = (idx + 1) % WINDOW_SIZE;
        }

        int oldestIdx = idx;
        // Example: newest at 1 and oldest filled at 3 gives (1-3+5)%5+1 = 4. The span also counts
        // any zeroed slots between the two ends.
        int count = (mIndex - oldestIdx + WINDOW_SIZE) % WINDOW_SIZE;
        count += 1;
        if (count < 2) {
            return;
        }

        // Subtracting the oldest reading from the newest treats the counters as running totals
        // over the window.
        int totalDiffLost = mPacketsLost[mIndex] - mPacketsLost[oldestIdx];
        int totalDiffReceived = mPacketsReceived[mIndex] - mPacketsReceived[oldestIdx];

        // fraction of packets lost: totalDiffLost / (totalDiffLost + totalDiffReceived)
        float lossPercent = totalDiffLost == 0 ? 0 : (float) totalDiffLost / (float) (totalDiffLost + totalDiffReceived);

        // (totalDifferenceRXBytes / totalTimeDifference) is in bytes / milisecond
        // bytes / milliseconds x 8 = bits / millisecond X 1000 = bits / sec = throughput in bps
        float throughputInBitsPerSec = (float) (mBytesReceived[mIndex] - mBytesReceived[oldestIdx]) / (float) (mTimestamps[mIndex] - mTimestamps[oldestIdx]) * (8 * 1000);
        log.trace("Calculated throughput {} packetLoss {}", throughputInBitsPerSec, lossPercent);
        // Example: 10 lost and 490 received gives a loss fraction of 10/500 = 0.02, and 50000
        // bytes over 4000 ms gives 12.5 × 8000 = 100000 bits per second.
        mListener.onStatsUpdate(lossPercent, throughputInBitsPerSec, count);
    }
}
