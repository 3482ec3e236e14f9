/*
 * Turns cumulative per-stream receive counters into per-sample deltas and posts them on the event
 * bus, keeping separate video and audio baselines. The first sample of each stream after creation
 * or reset() only sets the baseline. Every later sample posts new minus previous, tagged with the
 * current session id, and then becomes the new baseline.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

class AppQosBroadcaster {

    BaseQosStats mPreviousVideoStats;
    BaseQosStats mPreviousAudioStats;

    @Inject
    EventBus mBus;

    @Inject
    AppQosBroadcaster() {
    }

    public void handleVideoStats(Size size, double timestamp, int packetsReceived, int packetsLost
            , int bytesReceived) {
        String sessionId = Sos.getId();

        // Arguments are reordered to match the BaseQosStats constructor, which takes packets lost
        // before packets received.
        BaseQosStats newStats = new BaseQosStats(sessionId, timestamp, packetsLost, packetsReceived
                , bytesReceived);

        if (mPreviousVideoStats == null) {
            mPreviousVideoStats = newStats;
            return;
        }

        mBus.post(new QosVideoEvent(size, newStats.subtract(mPreviousVideoStats)));

        mPreviousVideoStats = newStats;
    }

    public void handleAudioStats(double timestamp, int packetsReceived, int packetsLost
            , int bytesReceived) {
        String sessionId = Sos.getId();

        BaseQosStats newStats = new BaseQosStats(sessionId, timestamp, packetsLost, packetsReceived
                , bytesReceived);

        if (mPreviousAudioStats == null) {
            mPreviousAudioStats = newStats;
            return;
        }

        mBus.post(new QosAudioEvent(newStats.subtract(mPreviousAudioStats)));

        mPreviousAudioStats = newStats;
    }

    /**
     * Clears both baselines, so the next sample of each stream posts nothing and only starts a new
     * baseline.
     */
    public void reset() {
        mPreviousVideoStats = null;
        mPreviousAudioStats = null;
    }
}
