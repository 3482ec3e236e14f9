/*
 * Maps lifecycle state changes and audio-video reconnect events onto the coarser SosState, and
 * posts a SosStateEvent holding the new and old values whenever the mapped value differs from the
 * current one. One lifecycle state can map to different public states depending on whether the
 * agent has joined or which state preceded it.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.av.AVConnectionEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Listens for state changes and wraps them in public state.
 */
public class PublicStateTracker implements Component {
    @Inject EventBus mBus;

    private SosState mState = SosState.Idle;
    /**
     * Set once any lifecycle state passes isAtLeast(JOINING); the compound OR never resets it, so
     * later LONG_POLLING, AV_CONNECTION or WAITING states report Reconnecting instead of
     * WaitingForAgent.
     */
    private boolean mHasAgentJoined;

    @Inject PublicStateTracker() {}

    public SosState getState() {
        return mState;
    }

    @Override
    public void setup() { mBus.register(this);}

    @Override
    public void teardown() { mBus.unregister(this); }

    public void onEvent(AVConnectionEvent.Reconnected event) {
        changeState(SosState.Reconnecting);
    }

    public void onEvent(LifecycleEvent.NewState event) {
        LifecycleState state = event.getState();
        LifecycleState oldState = event.getOldState();

        mHasAgentJoined |= state.isAtLeast(LifecycleState.JOINING);
        switch (state) {
            case INITIALIZING:
                changeState(SosState.Initializing);
                break;
            case NETWORK_TEST:
                changeState(SosState.WaitingForAgent);
                break;
            case LONG_POLLING:
            case AV_CONNECTION:
            case WAITING:
                changeState(mHasAgentJoined ? SosState.Reconnecting : SosState.WaitingForAgent);
                break;
            case JOINING:
                // Coming back to JOINING from a state after it, such as CONNECTED, reports
                // PendingDisconnect; arriving from an earlier state reports AgentJoining.
                changeState(oldState.isAfter(LifecycleState.JOINING) ? SosState.PendingDisconnect : SosState.AgentJoining);
                break;
            case PAUSED:
            // PAUSED maps to Connected, while HOLD is the one that maps to Paused.
            case CONNECTED:
                changeState(SosState.Connected);
                break;
            case HOLD:
                changeState(SosState.Paused);
                break;
            case ENDED:
            case AV_CLEANUP:
            case CLEANUP:
                changeState(SosState.Disconnected);
                break;
            // Any lifecycle state not listed above falls back to Idle.
            default:
                changeState(SosState.Idle);
                break;
        }
    }

    private void changeState(SosState newState) {
        SosState oldState = mState;
        // A repeated public state posts nothing, so CONNECTED followed by PAUSED yields only one
        // event.
        if(newState == oldState) {
            return;
        }

        mState = newState;

        SosStateEvent event = new SosStateEvent(newState, oldState);
        mBus.post(event);
    }
}
