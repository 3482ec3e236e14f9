/*
 * Maps each internal cause for a session ending to a public SosEndReason given to callers and to a
 * fixed text code written to logs. Several internal reasons can share one public value, while each
 * keeps its own log code.
 */
package com.salesforce.android.sos.internal;

import com.salesforce.android.sos.api.SosEndReason;

public enum SosInternalEndReason {
    Error(SosEndReason.Error, "UNKNOWN"),
    InsufficientNetwork(SosEndReason.InsufficientNetwork, "FAILED_NETWORK_TEST"),
    Timeout(SosEndReason.Timeout, "TIMEOUT"),
    ConnectionTimeout(SosEndReason.ConnectionTimeout, "CONNECTING_TIMEOUT"),
    NoAgent(SosEndReason.NoAgent, "NO_AGENT_AVAILABLE"),
    NetworkLost(SosEndReason.NetworkLost, "NETWORK_LOST"),
    Remote(SosEndReason.Remote, "ENDED_BY_CONSOLE"),
    Local(SosEndReason.Local, "ENDED_BY_LOCAL"),
    /**
     * The Av constants have no public counterpart, so the one-argument constructor reports them
     * all as Error, for example AvError gives Error and "AV_ERROR".
     */
    AvPublisherLost("AV_PUBLISHER_LOST"),
    AvSubscriberLost("AV_SUBSCRIBER_LOST"),
    AvDisconnect("AV_DISCONNECT"),
    AvError("AV_ERROR");

    /**
     * Set only by the constructors, once per constant.
     */
    private SosEndReason mPublicReason;
    private String mLoggableReason;

    SosInternalEndReason(SosEndReason publicReason, String loggableReason) {
        mPublicReason = publicReason;
        mLoggableReason = loggableReason;
    }

    SosInternalEndReason(String loggableReason) {
        mPublicReason = SosEndReason.Error;
        mLoggableReason = loggableReason;
    }

    public SosEndReason toPublicEndReason() {
        return mPublicReason;
    }

    public String toLoggableEndReason() {
        return mLoggableReason;
    }
}
