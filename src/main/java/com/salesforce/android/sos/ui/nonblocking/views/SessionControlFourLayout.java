/*
 * Four-button layout for a running session when two-way video is usable. buildLayout takes one
 * button from each provider, stores them in the same order as the start angles, and initializes
 * each with an 89-degree sweep.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Two-way video, pause, end and mute, each on a quarter of the ring.
 */
public class SessionControlFourLayout extends HaloButtonLayout {

    /**
     * Sweeping 89 instead of 90 leaves a one-degree gap: 90.5 + 89 = 179.5, one degree before the
     * next start at 180.5.
     */
    public static final float FOUR_BUTTONS_SWEEP_ANGLE = 89f;

    /**
     * The last start, 0.5, sweeps to 89.5, which closes the ring one degree before 90.5.
     */
    public static final float[] FOUR_BUTTONS_SPLIT_TOP = {90.5f, 180.5f, 270.5f, 0.5f};

    @Inject
    Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButton;
    @Inject
    Provider<PauseSessionHaloButton> mPauseSessionHaloButton;
    @Inject
    Provider<EndSessionHaloButton> mEndSessionHaloButton;
    @Inject
    Provider<MuteAudioHaloButton> mMuteAudioHaloButton;

    @Inject
    public SessionControlFourLayout() {}

    @Override
    void buildLayout() {
        mAngles = FOUR_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[4];
        mButtons[0] = mTwoWayVideoHaloButton.get();
        mButtons[1] = mPauseSessionHaloButton.get();
        mButtons[2] = mEndSessionHaloButton.get();
        mButtons[3] = mMuteAudioHaloButton.get();
        for (int i = 0; i < mButtons.length; i++) {
            // mAngles[i] pairs with mButtons[i], so reordering the buttons without reordering the
            // angles would move them on the ring.
            mButtons[i].initialize(mAngles[i], FOUR_BUTTONS_SWEEP_ANGLE);
        }
    }
}
