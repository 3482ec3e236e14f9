// Stand-in for the Salesforce Chat SDK's agent chat message.
package com.salesforce.android.chat.core.model;

import java.util.Date;

public class ChatMessage {
    private final String mAgentId;
    private final String mAgentName;
    private final String mText;
    private final Date mTimestamp;

    public ChatMessage(String agentId, String agentName, String text, Date timestamp) {
        mAgentId = agentId;
        mAgentName = agentName;
        mText = text;
        mTimestamp = timestamp;
    }

    public String getAgentId() {
        return mAgentId;
    }

    public String getAgentName() {
        return mAgentName;
    }

    public String getText() {
        return mText;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }
}
