// Stand-in for the Salesforce Chat SDK's entry point: starts a chat session with a LiveAgent service.
package com.salesforce.android.chat.core;

import android.content.Context;
import com.salesforce.android.service.common.utilities.control.Async;

public class ChatCore {
    /** Points every session at another LiveAgent REST base URL (e.g. the loopback stand-in) instead of the pod's. */
    public static final String LIVE_AGENT_URL_PROPERTY = "chat.liveagent.url";

    private final ChatConfiguration mConfiguration;

    private ChatCore(ChatConfiguration configuration) {
        mConfiguration = configuration;
    }

    public static ChatCore configure(ChatConfiguration configuration) {
        return new ChatCore(configuration);
    }

    /** Starts the session; the client is handed back once the service has given the session its id. */
    public Async<ChatClient> createClient(Context context) {
        String baseUrl = System.getProperty(LIVE_AGENT_URL_PROPERTY, "https://" + mConfiguration.mLiveAgentPod + "/chat/rest");
        return LiveAgentChatClient.start(mConfiguration, baseUrl);
    }
}
