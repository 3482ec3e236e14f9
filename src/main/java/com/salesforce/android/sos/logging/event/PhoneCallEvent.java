/*
 * Batched log event that turns an integer phone call state into the text logged under "state".
 */
package com.salesforce.android.sos.logging.event;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.service.common.liveagentlogging.BatchedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BatchedEvent(groupId = "phoneCallEvents")
public class PhoneCallEvent extends BaseEvent {

    /**
     * These are the state values the constructor maps by name.
     */
    public static final int ENDED = 0;

    public static final int RINGING = 1;

    public static final int STARTED = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    @SerializedName("state")
    final String mState;

    public String getState() {
        return mState;
    }

    public PhoneCallEvent(String orgId, int state) {
        super("sos", orgId);

        String stateString;
        // RINGING (1) and STARTED (2) map to their own names. ENDED (0) and any unlisted value,
        // such as 7, fall to the default and both log "ENDED".
        switch (state) {
            case PhoneCallEvent.RINGING:
                stateString = "RINGING";
                break;
            case PhoneCallEvent.STARTED:
                stateString = "STARTED";
                break;
            default:
                stateString = "ENDED";
                break;
        }

        mState = stateString;
    }
}
