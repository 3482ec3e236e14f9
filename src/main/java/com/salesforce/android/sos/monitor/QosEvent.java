package com.salesforce.android.sos.monitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents metrics on network performance between endpoints
 */
public class QosEvent {

    /**
     * Used for QosEvent audio
     */
    public final static int MEDIA_AUDIO = 0;
    /**
     * Used for QosEvent video
     */
    public final static int MEDIA_VIDEO = 1;

    /**
     * @hide
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {
    }

    /**
     * Only MEDIA_AUDIO or MEDIA_VIDEO are expected, but the source-only annotation checks nothing
     * at run time.
     */
    @MediaType
    private final int mMedia;
    private final int mPacketsReceived;
    private final int mPacketsLost;
    private final int mBytesReceived;
    /**
     * Length of the measurement window in milliseconds; the counters above are lifetime totals,
     * not per-window.
     */
    private final int mTimeSpanInMs;

    /**
     * Package-private, so events are built inside this package and the values are fixed once set.
     */
    QosEvent(@MediaType int mediaType, int packetsReceived, int packetsLost, int bytesReceived, int timeSpanInMs) {
        mMedia = mediaType;
        mPacketsReceived = packetsReceived;
        mPacketsLost = packetsLost;
        mBytesReceived = bytesReceived;
        mTimeSpanInMs = timeSpanInMs;
    }

    /**
     * @return QoS Media Type
     */
    @MediaType
    public int getMedia() {
        return mMedia;
    }

    /**
     * @return Total packets received over lifetime of stream
     */
    public int getPacketsReceived() {
        return mPacketsReceived;
    }

    /**
     * @return Total packets lost over lifetime of stream
     */
    public int getPacketsLost() {
        return mPacketsLost;
    }

    /**
     * @return Total bytes received over lifetime of stream
     */
    public int getBytesReceived() {
        return mBytesReceived;
    }

    /**
     * @return Time span (in MS) of the measurement
     */
    public int getTimeSpanInMs() {
        return mTimeSpanInMs;
    }
}
