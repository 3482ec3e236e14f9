/*
 * Three-button layout used when two-way video is not usable. buildLayout takes pause, end and mute
 * buttons from their providers in that order and initializes each at its start angle with a
 * 119-degree sweep.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Pause, end and mute, each on a third of the ring.
 */
public class SessionControlThreeLayout extends HaloButtonLayout {

    /**
     * Sweeping 119 instead of 120 leaves a one-degree gap: 150.5 + 119 = 269.5, one degree before
     * the next start at 270.5.
     */
    public static final float THREE_BUTTONS_SWEEP_ANGLE = 119f;

    /**
     * 270.5 + 119 = 389.5 wraps to 29.5, one degree before 30.5, and 30.5 + 119 = 149.5 closes the
     * ring before 150.5.
     */
    public static final float[] THREE_BUTTONS_SPLIT_TOP = {150.5f, 270.5f, 30.5f};

    @Inject
    Provider<PauseSessionHaloButton> mPauseSessionHaloButton;
    @Inject
    Provider<EndSessionHaloButton> mEndSessionHaloButton;
    @Inject
    Provider<MuteAudioHaloButton> mMuteAudioHaloButton;

    @Inject
    public SessionControlThreeLayout() {}

    @Override
    void buildLayout() {
        mAngles = THREE_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[3];
        mButtons[0] = mPauseSessionHaloButton.get();
        mButtons[1] = mEndSessionHaloButton.get();
        mButtons[2] = mMuteAudioHaloButton.get();
        for (int i = 0; i < mButtons.length; i++) {
            // Angles and buttons are paired by index, so both arrays must keep the same order and
            // length.
            mButtons[i].initialize(mAngles[i], THREE_BUTTONS_SWEEP_ANGLE);
        }
    }
}
