/*
 * Tracks the device's call state, posts a PhoneEvent on the event bus for each change, and answers
 * on-call queries from the cached state. setup must run first: it registers for call-state
 * callbacks and seeds the starting state. teardown must run last, because it unregisters and then
 * drops the context and bus references that the callbacks use.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneListener extends PhoneStateListener implements Component, PhoneState {
    private static final ServiceLogger log = ServiceLogging.getLogger(PhoneListener.class);
    @Inject Context mContext;
    @Inject EventBus mBus;
    /**
     * Last call state seen; each callback is compared against it so only real transitions are
     * posted.
     */
    private int mCurrentState;

    @Inject PhoneListener() {
    }

    @Override
    public void setup() {
        final TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);

        // Start from the device's current call state.
        mCurrentState = telephonyManager.getCallState();

        log.trace("PhoneListener listening");
    }

    @Override
    public void teardown() {
        log.trace("PhoneListener disconnected");

        final TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);

        mContext = null;
        mBus = null;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);

        // A repeated state posts nothing. For example, IDLE then OFFHOOK posts one event, and a
        // second OFFHOOK report posts none.
        final boolean changed = (state != mCurrentState);
        if (changed) {
            log.trace("Changing phone state to {} ", state);
            mCurrentState = state;
            mBus.post(new PhoneEvent(mCurrentState));
        }
    }

    @Override
    public boolean isOnCall() {
        // Both ringing and off-hook count as on a call here.
        return mCurrentState != TelephonyManager.CALL_STATE_IDLE;
    }
}
