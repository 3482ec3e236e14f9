/*
 * Wraps the receiving end of one stream. It renders through an AVRenderer or exposes a View, can
 * skip the stream's audio, and takes styling as string key/value pairs. Five listener setters
 * report connection changes and errors, audio level, audio and video packet statistics, and video
 * being turned off or on with a reason string.
 */
package com.salesforce.android.sos.provider;

import android.view.View;

import com.opentok.android.OpentokError;

/**
 * Receives a remote stream of a session.
 */
public interface AVSubscriber {

    void setSubscribeToAudio(boolean subscribe);

    void setRenderer(AVRenderer renderer);

    void setSubscriberListener(SubscriberListener subscriberListener);

    void setAudioLevelListener(AudioLevelListener audioLevelListener);

    void setAudioStatsListener(AudioStatsListener audioStatsListener);

    void setVideoStatsListener(VideoStatsListener videoStatsListener);

    void setVideoListener(VideoListener videoListener);

    View getView();

    void setStyle(String key, String value);

    AVStream getStream();

    AVSession getSession();

    void destroy();

    interface SubscriberListener {
        void onConnected(AVSubscriber subscriber);

        void onDisconnected(AVSubscriber subscriber);

        void onError(AVSubscriber subscriber, OpentokError error);
    }

    interface AudioLevelListener {
        void onAudioLevelUpdated(AVSubscriber subscriber, float level);
    }

    /**
     * Audio and video stats share one shape: a timestamp, packets received, packets lost and bytes
     * received.
     */
    interface AudioStatsListener {
        void onAudioStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost,
                          int bytesReceived);
    }

    interface VideoStatsListener {
        void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost,
                          int bytesReceived);
    }

    interface VideoListener {
        void onVideoDisabled(AVSubscriber subscriber, String reason);

        void onVideoEnabled(AVSubscriber subscriber, String reason);
    }
}
