/*
 * Gson model for the availability reply: a list of typed messages whose payloads stay raw
 * JsonElements until a getter reads them.
 */
package com.salesforce.android.sos.availability;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response Expected: {"messages":[{"message":{"isAvailable":true},"type":
 * "AgentAvailabilityResponse"}]}
 * <p/>
 * or {"messages":[{"message":{"newUrl":...},"type":"SwitchServer"}]}
 */
class AvailabilityResponse {
    private static final String AVAILABILITY_TYPE = "AgentAvailabilityResponse";
    private static final String SWITCH_SERVER_TYPE = "SwitchServer";

    @SerializedName("messages")
    private List<Message> mMessages;

    /**
     * Returns newUrl from the first SwitchServer message in list order; returns null when the list
     * is missing, empty or has no such message.
     */
    public String getSwitchServer() {
        if (mMessages != null && mMessages.size() != 0) {
            for (Message message : mMessages) {
                if (message.getType().equals(SWITCH_SERVER_TYPE)) {
                    return message.getMessage().getAsJsonObject().get("newUrl")
                        .getAsString();
                }
            }
        }
        return null;
    }

    /**
     * Returns isAvailable from the first AgentAvailabilityResponse message and false when none
     * exists, so a reply of {"messages":[]} reads as unavailable.
     */
    public boolean isAvailable() {
        if (mMessages != null && mMessages.size() != 0) {
            for (Message message : mMessages) {
                if (message.getType().equals(AVAILABILITY_TYPE)) {
                    return message.getMessage().getAsJsonObject().get("isAvailable")
                        .getAsBoolean();
                }
            }
        }
        return false;
    }

    public static class Message {
        @SerializedName("type")
        private String mType;
        @SerializedName("message")
        private JsonElement mMessage;

        public String getType() {
            return mType;
        }

        public JsonElement getMessage() {
            return mMessage;
        }
    }
}
