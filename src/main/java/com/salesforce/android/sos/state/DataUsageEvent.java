package com.salesforce.android.sos.state;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Event posted at the beginning and end of the session to indicate data sent and received by the
 * device.
 *
 */
@Getter
@RequiredArgsConstructor
public class DataUsageEvent {
    /**
     * Bytes sent since the boot time of the device
     */
    private final long mBytesSent;
    /**
     * Bytes received since the boot time of the device
     */
    private final long mBytesReceived;
    /**
     * Bytes of data sent since session initialization
     */
    private final long mSessionBytesSent;
    /**
     * Bytes of data received since session initialization
     */
    private final long mSessionBytesReceived;
}
