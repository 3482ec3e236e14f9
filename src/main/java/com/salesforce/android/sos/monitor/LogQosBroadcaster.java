/*
 * Keeps one cumulative-counter baseline for audio and one for video. For each new sample after the
 * first, it posts a QosEvent with the counter deltas and the elapsed interval. reset() drops both
 * baselines, so the next sample of each type only sets a baseline.
 */
package com.salesforce.android.sos.monitor;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * {@code LogQosBroadcaster} transforms session lifetime OpenTok provided stats into periodic
 * updates, and then emits them via {@code EventBus.post}.
 */
class LogQosBroadcaster {

    private BaseQosStats mLastAudioStats = null;
    private BaseQosStats mLastVideoStats = null;

    @Inject
    EventBus mBus;

    @Inject
    LogQosBroadcaster() {
    }

    void handleNewStats(int whichType, double timestamp, int packetsReceived, int packetsLost
            , int bytesReceived) {

        BaseQosStats previousStats = getLastStats(whichType);

        if (previousStats == null) {
            // The session id is left null, since only the counters and timestamp feed the posted
            // event.
            setLastStats(whichType, new BaseQosStats(null, timestamp, packetsLost, packetsReceived
                    , bytesReceived));

            return;
        }

        BaseQosStats newStats = new BaseQosStats(null, timestamp, packetsLost, packetsReceived
                , bytesReceived);
        // The elapsed time is truncated toward zero: timestamps 10.2 and 12.7 give 2.
        int interval = (int) (timestamp - previousStats.getTimestamp());
        BaseQosStats deltaStats = newStats.subtract(previousStats);

        setLastStats(whichType, newStats);

        // Deltas below zero are posted as 0.
        mBus.post(new QosEvent(whichType, Math.max(0, deltaStats.getPacketsReceived())
                , Math.max(0, deltaStats.getPacketsLost()), Math.max(0, deltaStats
                .getBytesReceived()), interval));
    }

    public void reset() {
        mLastVideoStats = null;
        mLastAudioStats = null;
    }

    // Type 0 is audio, any other type is video
    private BaseQosStats getLastStats(int whichType) {
        return (whichType == 0) ? mLastAudioStats : mLastVideoStats;
    }

    /**
     * Mirrors getLastStats: type 0 writes the audio baseline and any other value writes the video
     * one.
     */
    private void setLastStats(int whichType, BaseQosStats stats) {
        if (whichType == 0) {
            mLastAudioStats = stats;
        } else {
            mLastVideoStats = stats;
        }
    }
}
