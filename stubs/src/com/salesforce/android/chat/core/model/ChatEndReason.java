// Stand-in for the Salesforce Chat SDK's end reason enum.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
    EndedByClient, EndedByAgent, NoAgentsAvailable, LiveAgentTimeout, NetworkError, VerificationError, Unknown
}
