/*
 * Lifecycle states of a session client, plus predicates that sort them into started and end
 * groups.
 */
package com.salesforce.android.sos.client;

public enum ClientState {

    Disconnected, // Resting state
    NoAgent,      // Connected, but no available agent
    Creating,     // Starting a session
    Reconnecting,
    Created,
    Established,
    Ending,       // Ending the session
    Ended;

    /**
     * Heartbeats are allowed in exactly the started states: Creating, Reconnecting, Created and
     * Established.
     */
    public boolean canSendHeartbeats() {
        return isStartedSession();
    }

    public boolean isStartedSession() {
        return isLivingSession() || isStartingSession();
    }

    public boolean isLivingSession() {
        switch (this) {
            case Reconnecting:
            case Created:
            case Established:
                return true;
        }
        return false;
    }

    private boolean isStartingSession() {
        return this == Creating;
    }

    /**
     * Ending is neither an end state nor a started state, so it belongs to neither group.
     */
    public boolean isEndState() {
        switch (this) {
            case Disconnected:
            case NoAgent:
            case Ended:
                return true;
        }
        return false;
    }

}
