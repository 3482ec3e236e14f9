package com.salesforce.android.sos.api;

/**
 * Hears the quality of service of the agent's audio and video streams.
 */
public interface SosNetworkStatsListener {

    /**
     * Audio and video stats arrive through separate callbacks.
     */
    void onAudioStatsChanged(AudioStats stats);

    void onVideoStatsChanged(VideoStats stats);
}
