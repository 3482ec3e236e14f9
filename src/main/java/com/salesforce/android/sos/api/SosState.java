package com.salesforce.android.sos.api;

/**
 * <p/>
 * An Enum that identifies the possible session states.
 *
 * @see SosSession
 */
public enum SosState {

    /**
     * The SOS session ended normally.
     */
    Idle,

    /**
     * From an application standpoint, the SOS session has not yet been connected.
     */
    Initializing,

    /**
     * The SOS session is successfully connected; no agent has yet to join.
     */
    WaitingForAgent,

    /**
     * Every agent has left but one is reconnecting.
     */
    AgentJoining,

    /**
     * The SOS session has been paused.
     */
    Paused,

    /**
     * The SOS session is successfully connected; at least one agent has joined.
     */
    Connected,

    /**
     * Every agent has left. We're pausing before we end the call.
     */
    PendingDisconnect,

    /**
     * The SOS session was unexpectedly disconnected and we're attempting to reconnect.
     */
    Reconnecting,

    /**
     * The SOS session ended with an error.
     */
    Disconnected
}
