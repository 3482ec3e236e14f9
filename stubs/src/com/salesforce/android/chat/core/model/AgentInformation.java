// Stand-in for the Salesforce Chat SDK's agent information.
package com.salesforce.android.chat.core.model;

public class AgentInformation {
    private final String mAgentId;
    private final String mAgentName;

    public AgentInformation(String agentId, String agentName) {
        mAgentId = agentId;
        mAgentName = agentName;
    }

    public String getAgentId() {
        return mAgentId;
    }

    public String getAgentName() {
        return mAgentName;
    }
}
