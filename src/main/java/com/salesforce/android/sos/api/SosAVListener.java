package com.salesforce.android.sos.api;

/**
 * Hears the session's audio and video: the agent's audio level and the audio and video toggles.
 */
public interface SosAVListener {

    /**
     * The level is given in decibels.
     */
    void onAudioLevel(float decibels);

    void onAgentAudioToggled(boolean enabled);

    void onLocalAudioToggled(boolean enabled);

    void onVideoToggled(boolean enabled);
}
