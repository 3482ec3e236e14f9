// Stand-in for the Salesforce Chat SDK's chat session client.
package com.salesforce.android.chat.core;

public interface ChatClient {
    ChatClient addFileTransferRequestListener(FileTransferRequestListener listener);

    ChatClient addAgentListener(AgentListener listener);

    ChatClient addQueueListener(QueueListener listener);

    ChatClient addSessionStateListener(SessionStateListener listener);

    /**
     * Returns nothing in this stub, so the caller never learns of a failed send; the Chat SDK's
     * sendChatMessage returns an Async that reports the outcome.
     */
    void sendChatMessage(String message);

    void endChatSession();
}
