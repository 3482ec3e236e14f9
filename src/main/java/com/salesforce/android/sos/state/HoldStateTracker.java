/*
 * Combines two independent flags into one hold state: agent hold, read from client meta changes,
 * and user hold, read from session pause toggles. Each handler compares its incoming flag with the
 * flag decoded from the current state, and only a real difference rebuilds the combined value and
 * posts the new and prior values together. Events reach the handlers only between setup and
 * teardown, because registration with the bus is what delivers them.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks the agent and user hold state and posts a {@link SosHoldStateEvent} when it changes.
 */
@Singleton
public class HoldStateTracker implements Component {
    @Inject EventBus mBus;

    SosHoldState mHoldState = SosHoldState.NoHold;
    @Inject public HoldStateTracker() {}

    public SosHoldState getHoldState() { return mHoldState; }

    @Override
    public void setup() { mBus.register(this); }

    @Override
    public void teardown() { mBus.unregister(this); }

    public void onEvent(ClientEvent.MetaChanged event) {
        boolean isAgentHold = event.getMeta().isAgentHold();
        if(isAgentHold != isAgentHold()) {
            changeHoldState(isAgentHold, isUserHold());
        }
    }

    public void onEvent(ApiEvent.SessionPauseToggled event) {
        boolean isUserHold = event.isSessionPaused();

        if (isUserHold != isUserHold()) {
            changeHoldState(isAgentHold(), isUserHold);
        }
    }

    private boolean isAgentHold() {
        return mHoldState == SosHoldState.HoldAgent || mHoldState == SosHoldState.HoldBoth;
    }

    private boolean isUserHold() {
        return mHoldState == SosHoldState.HoldUser || mHoldState == SosHoldState.HoldBoth;
    }

    /**
     * Example: with the state at HoldAgent, a pause toggle calls this with (true, true), giving
     * HoldBoth, and the posted event carries HoldBoth with previous HoldAgent.
     */
    private void changeHoldState(boolean isAgentHold, boolean isUserHold) {
        SosHoldState oldHold = mHoldState;

        if (isAgentHold && isUserHold) {
            mHoldState = SosHoldState.HoldBoth;
        } else if (isAgentHold) {
            mHoldState = SosHoldState.HoldAgent;
        } else if (isUserHold) {
            mHoldState = SosHoldState.HoldUser;
        } else {
            mHoldState = SosHoldState.NoHold;
        }

        mBus.post(new SosHoldStateEvent(mHoldState, oldHold));
    }
}
