/*
 * Immutable event holding one telephony call-state value; on-call means any state other than idle,
 * and ringing means exactly the ringing state.
 */
package com.salesforce.android.sos.phone;

import android.telephony.TelephonyManager;

public class PhoneEvent {
    private final int mState;

    public PhoneEvent(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public boolean isOnCall() {
        return mState != TelephonyManager.CALL_STATE_IDLE;
    }

    public boolean isRinging() {
        return mState == TelephonyManager.CALL_STATE_RINGING;
    }
}
