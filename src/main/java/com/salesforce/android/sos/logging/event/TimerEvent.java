package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.sos.logging.liveagent.LADateFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * Timed span between two dates; the description names which span was measured.
 */
@BatchedEvent(groupId = "timerEvents")
public class TimerEvent extends BaseEvent {

    // User request until they enter the SOS queue
    public static final String REQUEST_TO_QUEUE = "userrequest-to-inqueue";

    // Until the agent accepts in the SOS queue
    public static final String QUEUE_TO_ACCEPT = "inqueue-to-agentaccept";

    // Until a connection is established
    public static final String ACCEPT_TO_CONNECT = "agentaccept-to-connected";

    // Network test start until network test end
    public static final String NETWORK_TEST = "networkteststart-to-networktestend";

    // Switching capture from screen to camera
    public static final String SCREEN_TO_CAMERA = "capture-screen-to-camera";

    // Switching capture from camera to screen
    public static final String CAMERA_TO_SCREEN = "capture-camera-to-screen";

    // Swapping the capturing camera
    public static final String SWAP_CAMERA = "capture-swap-camera";

    /**
     * Source-only marker for strings meant to be one of the constants above; any string is still
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Description {}

    @SerializedName("description")
    final String mDescription;

    @SerializedName("startedAt")
    final String mStarted;

    @SerializedName("endedAt")
    final String mEnded;

    public String getDescription() {
        return mDescription;
    }

    public String getStartedAt() {
        return mStarted;
    }

    public String getEndedAt() {
        return mEnded;
    }

    public TimerEvent(String orgId, @Description String description, Date start, Date end) {
        super("sos", orgId);

        mDescription = description;
        // Both dates are formatted at construction time, so later changes to the Date objects do
        // not affect the event.
        mStarted = LADateFormatter.formatDate(start);
        mEnded = LADateFormatter.formatDate(end);
    }
}
