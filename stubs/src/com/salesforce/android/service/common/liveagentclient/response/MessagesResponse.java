// Stand-in for the Salesforce Service SDK's service-common MessagesResponse.
package com.salesforce.android.service.common.liveagentclient.response;

import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;

import java.util.List;

/** The messages of one System/Messages poll and their sequence number. */
public class MessagesResponse {

    private final List<LiveAgentMessage> mMessages;
    private final int mSequence;

    public MessagesResponse(List<LiveAgentMessage> messages, int sequence) {
        mMessages = messages;
        mSequence = sequence;
    }

    public List<LiveAgentMessage> getMessages() {
        return mMessages;
    }

    public int getSequence() {
        return mSequence;
    }
}
