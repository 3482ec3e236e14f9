package com.salesforce.android.sos.api;

import com.salesforce.android.sos.util.Size;

/**
 * Quality of service of the agent's video stream, with its size.
 */
public interface VideoStats {

    String getSessionId();

    double getTimestamp();

    int getPacketsReceived();

    int getPacketsLost();

    int getBytesReceived();

    /**
     * Holds the video's size along with the stream figures.
     */
    Size getSize();
}
