// Stand-in for the Salesforce Service SDK's service-common LiveAgent SessionListener.
package com.salesforce.android.service.common.liveagentclient;

import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;

public interface SessionListener {

    void onSessionCreated(SessionInfo sessionInfo);

    void onSessionStateChanged(LiveAgentState current, LiveAgentState previous);

    void onError(Throwable throwable);
}
