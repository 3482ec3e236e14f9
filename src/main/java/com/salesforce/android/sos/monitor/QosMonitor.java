/*
 * Throttles subscriber audio and video stats, forwarding at most one sample per media type for
 * each gap of more than 30000 timestamp units to both the log and app broadcasters. Audio and
 * video keep separate previous timestamps but share one stream id. When a forwarded sample comes
 * from a different stream, both broadcasters are reset before the sample is passed on. The
 * broadcaster fields are filled by member injection after the constructor runs.
 */
package com.salesforce.android.sos.monitor;

import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

class QosMonitor implements AVSubscriber.VideoStatsListener, AVSubscriber.AudioStatsListener {
    private static final int MIN_TIME_PER_MEASUREMENT = 30000;

    @Inject
    LogQosBroadcaster mQosLogMonitor;

    @Inject
    AppQosBroadcaster mAppQosBroadcaster;

    Double mPrevAudioTimestamp;
    Double mPrevVideoTimestamp;

    String mStreamId = null;

    @Inject
    QosMonitor() {
    }

    @Override
    public void onAudioStats(AVSubscriber avSubscriber, double timeStampInMilliseconds, int packetsReceived,
                             int packetsLost, int bytesReceived) {

        if (isTimeToUpdate(timeStampInMilliseconds, mPrevAudioTimestamp)) {
            // Runs before the broadcasters see this sample, so after a stream change they start
            // from it. Previous timestamps are not cleared here, so the gap is measured against
            // the last forwarded sample of that type from any stream.
            resetIfNeeded(avSubscriber.getStream().getStreamId());
            mQosLogMonitor.handleNewStats(QosEvent.MEDIA_AUDIO, timeStampInMilliseconds, packetsReceived, packetsLost,
                    bytesReceived);
            mAppQosBroadcaster.handleAudioStats(timeStampInMilliseconds, packetsReceived, packetsLost, bytesReceived);
            // Updated only for forwarded samples, so dropped samples never push the window
            // forward.
            mPrevAudioTimestamp = timeStampInMilliseconds;
        }
    }

    @Override
    public void onVideoStats(AVSubscriber avSubscriber, double timeStampInMilliseconds, int packetsReceived,
                             int packetsLost, int bytesReceived) {
        if (isTimeToUpdate(timeStampInMilliseconds, mPrevVideoTimestamp)) {
            resetIfNeeded(avSubscriber.getStream().getStreamId());
            mQosLogMonitor.handleNewStats(QosEvent.MEDIA_VIDEO, timeStampInMilliseconds, packetsReceived,
                    packetsLost, bytesReceived);
            mAppQosBroadcaster.handleVideoStats(avSubscriber.getStream().getVideoSize(), timeStampInMilliseconds,
                    packetsReceived, packetsLost, bytesReceived);
            mPrevVideoTimestamp = timeStampInMilliseconds;
        }
    }

    private boolean isTimeToUpdate(Double timeStamp, Double prevTimeStamp) {
        // The comparison is strict. With a previous stamp of 1000, a sample at 31000 is dropped
        // and one at 31001 passes. A null previous stamp means nothing of that type has been
        // forwarded yet.
        return (prevTimeStamp == null || timeStamp - prevTimeStamp > MIN_TIME_PER_MEASUREMENT);
    }

    private void resetIfNeeded(String streamId) {
        if (mStreamId == null || !mStreamId.equals(streamId)) {
            mStreamId = streamId;
            mQosLogMonitor.reset();
            mAppQosBroadcaster.reset();
        }
    }
}
