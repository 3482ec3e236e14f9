/*
 * Fans out subscriber audio and video stats callbacks to every listener registered for that media
 * type, passing the arguments through unchanged. Listeners are kept in hash sets, so adding the
 * same listener twice has no effect and call order is not fixed. Both add methods return this so
 * registrations can be chained.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Sends stats events to registered listeners.
 */
class StatsListener implements
        AVSubscriber.AudioStatsListener, AVSubscriber.VideoStatsListener {

    private final Set<AVSubscriber.AudioStatsListener> mAudioStatsListeners = new HashSet<>();
    private final Set<AVSubscriber.VideoStatsListener> mVideoStatsListeners = new HashSet<>();

    @Inject
    StatsListener() {

    }

    @Override
    public void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost,
                             int bytesReceived) {
        // HashSet iterators are fail-fast, so a listener that registers another listener during
        // this loop causes a ConcurrentModificationException.
        for (AVSubscriber.AudioStatsListener listener : mAudioStatsListeners) {
            listener.onAudioStats(subscriber, timestamp, packetsReceived, packetsLost, bytesReceived);
        }
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost,
                             int bytesReceived) {
        for (AVSubscriber.VideoStatsListener listener : mVideoStatsListeners) {
            listener.onVideoStats(subscriber, timestamp, packetsReceived, packetsLost, bytesReceived);
        }
    }

    StatsListener addAudioListener(AVSubscriber.AudioStatsListener listener) {
        mAudioStatsListeners.add(listener);
        return this;
    }

    StatsListener addVideoListener(AVSubscriber.VideoStatsListener listener) {
        mVideoStatsListeners.add(listener);
        return this;
    }
}
