// Stand-in for the Salesforce Service SDK's service-common LiveAgentState.
package com.salesforce.android.service.common.liveagentclient.lifecycle;

/** States of a LiveAgent session, in order. */
public enum LiveAgentState {
    Ready, Connecting, LongPolling, Ending, Ended
}
