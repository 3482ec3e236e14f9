/*
 * Batched quality-of-service log event. It holds a media label together with packets received,
 * packets lost, bytes received and the measured time span in milliseconds for that media.
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

@BatchedEvent(groupId = "qualityOfServiceEvents")
public class QosLogEvent extends BaseEvent {

    @SerializedName("media")
    final String mMedia;

    @SerializedName("packetsReceived")
    final int mPacketsReceived;

    @SerializedName("packetsLost")
    final int mPacketsLost;

    @SerializedName("bytesReceived")
    final int mBytesReceived;

    @SerializedName("timeSpan")
    final int mTimeSpanInMs;


    public String getMedia() {
        return mMedia;
    }

    /**
     * Each getter boxes its int field, so it never returns null.
     */
    public Integer getPacketsReceived() {
        return mPacketsReceived;
    }

    public Integer getPacketsLost() {
        return mPacketsLost;
    }

    public Integer getBytesReceived() {
        return mBytesReceived;
    }

    public Integer getTimeSpanInMs() {
        return mTimeSpanInMs;
    }

    // 0 is audio, any other type is video
    public static String mediaName(int mediaType) {
        return mediaType == 0 ? "audio" : "video";
    }

    /**
     * Values are stored as given, with no clamping or validation, so negative counts reach the log
     * unchanged. The media label can be produced from a media type code with mediaName.
     */
    public QosLogEvent(String orgId, String media, int packetsRecieved, int packetsLost, int bytesRecieved, int timeSpanInMs) {
        super("sos", orgId);

        mMedia = media;
        mPacketsReceived = packetsRecieved;
        mPacketsLost = packetsLost;
        mBytesReceived = bytesRecieved;
        mTimeSpanInMs = timeSpanInMs;
    }
}
