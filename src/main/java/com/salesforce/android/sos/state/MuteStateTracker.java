/*
 * Keeps a local and an agent mute flag and posts a typed MuteStateEvent only when one of them
 * actually flips. The local flag follows API audio toggles and is also cleared on some hold-state
 * transitions; the agent flag follows audio presence on the agent's stream. Both paths check for
 * an unchanged value first, so repeated identical events post nothing.
 */
package com.salesforce.android.sos.state;

import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosHoldState;
import com.salesforce.android.sos.av.AVStreamEvent;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MuteStateTracker implements Component {
    @Inject EventBus mBus;
    private boolean mIsLocalMuted = false;
    private boolean mIsAgentMuted = false;

    @Inject MuteStateTracker() {}

    public boolean isLocalMuted() { return mIsLocalMuted; }
    public boolean isAgentMuted() { return mIsAgentMuted; }

    @Override
    public void setup() { mBus.register(this); }

    @Override
    public void teardown() { mBus.unregister(this); }

    public void onEvent(ApiEvent.AudioToggled event) {
        setLocalMuted(!event.isAudioEnabled());
    }

    public void onEvent(SosHoldStateEvent event) {
        // Clears local mute on a HoldUser to NoHold transition, or on any transition out of
        // HoldBoth, whatever the new state is.
        if((event.getHoldState() == SosHoldState.NoHold && event.getPreviousHoldState() == SosHoldState.HoldUser) ||
           event.getPreviousHoldState() == SosHoldState.HoldBoth)
            {
            setLocalMuted(false);
        }
    }

    public void onEvent(AVStreamEvent.AudioState event) {
        // Audio events from any stream not named agentVideo are ignored.
        if(!event.getStream().getName().equals("agentVideo")) {
            return;
        }

        boolean isMuted = !event.isAudioPresent();
        if (mIsAgentMuted == isMuted) {
            return;
        }

        mIsAgentMuted = isMuted;

        mBus.post(new MuteStateEvent.AgentAudio(isMuted));
    }

    private void setLocalMuted(boolean isMuted) {
        if(mIsLocalMuted == isMuted) return;

        mIsLocalMuted = isMuted;

        mBus.post(new MuteStateEvent.LocalAudio(isMuted));
    }
}
