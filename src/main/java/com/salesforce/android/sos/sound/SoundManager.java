/*
 * Plays the connected sound when the session lifecycle reaches PAUSED or CONNECTED, with
 * SoundPlayer doing the playback. setup subscribes to the EventBus and resets the player only when
 * sounds are enabled in the configuration. teardown checks the same flag, so registration and
 * unregistration pair up only if that setting does not change between the two calls.
 */
package com.salesforce.android.sos.sound;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Listens for events and attempts to play corresponding sound.
 */
public class SoundManager implements Component {

    @Inject EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject SoundPlayer mSoundPlayer;

    @Inject
    SoundManager() {
        // default constructor for dagger injection.
    }

    @Override
    public void setup() {
        if (mConfiguration.isPlaySoundsEnabled()) {
            mBus.register(this);
            mSoundPlayer.setup();
        }
    }

    @Override
    public void teardown() {
        if (mConfiguration.isPlaySoundsEnabled()) {
            mSoundPlayer.teardown();
            mBus.unregister(this);
        }
    }

    /**
     * Plays the appropriate sound on {@link LifecycleEvent.NewState} events
     *
     * @param event new lifecycle state event
     */
    public void onEvent(LifecycleEvent.NewState event) {
        // A sound already in progress suppresses the new one instead of being interrupted.
        if (mSoundPlayer.isPlaying()) {
            return;
        }

        LifecycleState newState = event.getState();
        LifecycleState oldState = event.getOldState();

        switch (newState) {
            case PAUSED: {
                // Entering PAUSED plays the sound unless the old state is after PAUSED by isAfter,
                // so returning to PAUSED from a later state stays silent.
                if (!oldState.isAfter(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
            }
            case CONNECTED: {
                // Entering CONNECTED plays the sound only when the old state is before PAUSED by
                // isBefore.
                if (oldState.isBefore(LifecycleState.PAUSED)) {
                    mSoundPlayer.play(SoundPlayer.Sound.Connected);
                }
                break;
            }
        }
    }
}
