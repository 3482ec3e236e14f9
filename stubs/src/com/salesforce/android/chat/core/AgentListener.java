// Stand-in for the Salesforce Chat SDK's agent event listener.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatMessage;

public interface AgentListener {
    void onAgentJoined(AgentInformation agentInformation);

    void onAgentJoinedConference(String agentName);

    void onAgentLeftConference(String agentName);

    void onTransferToButtonInitiated();

    void onChatTransferred(AgentInformation agentInformation);

    void onAgentIsTyping(boolean isTyping);

    void onChatMessageReceived(ChatMessage chatMessage);
}
