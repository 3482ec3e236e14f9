package com.salesforce.android.sos.api;

/**
 * Quality of service of the agent's audio stream.
 */
public interface AudioStats {

    String getSessionId();

    /**
     * Holds the time the figures were taken.
     */
    double getTimestamp();

    int getPacketsReceived();

    int getPacketsLost();

    int getBytesReceived();
}
