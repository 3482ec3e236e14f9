package com.salesforce.android.sos.api;

/**
 * Who holds whom; both sides holding is a distinct state rather than two flags.
 */
public enum SosHoldState {
    /*
     * Agent has put the user on hold
     */
    HoldAgent,

    /*
     * User has put the agent on hold
     */
    HoldUser,

    /*
     * Agent and user have put each other on hold
     */
    HoldBoth,

    /*
     * No one has put each other on hold
     */
    NoHold
}
