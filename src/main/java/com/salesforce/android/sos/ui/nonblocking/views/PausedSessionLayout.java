/*
 * Two-button layout for a held session. buildLayout places the pause button, initially checked, at
 * 90.5 degrees and the end button at 270.5 degrees, and gives each a 179-degree sweep.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * While the user holds the session: resume (the pause button) and end, each on half the ring.
 */
public class PausedSessionLayout extends HaloButtonLayout {

    /**
     * Sweeping 179 instead of 180 leaves a one-degree gap: 90.5 + 179 = 269.5, which is one degree
     * before the next start at 270.5.
     */
    public static final float TWO_BUTTONS_SWEEP_ANGLE = 179f;

    public static final float[] TWO_BUTTONS_SPLIT_TOP = {90.5f, 270.5f};

    @Inject
    Provider<PauseSessionHaloButton> mPauseSessionHaloButton;
    @Inject
    Provider<EndSessionHaloButton> mEndSessionHaloButton;

    @Inject
    public PausedSessionLayout() {}

    @Override
    void buildLayout() {
        mAngles = TWO_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[2];
        mButtons[0] = mPauseSessionHaloButton.get();
        mButtons[0].initialize(mAngles[0], TWO_BUTTONS_SWEEP_ANGLE);
        // The pause button starts checked here. Its own onEvent later sets the checked state from
        // the hold state.
        mButtons[0].setChecked(true);
        mButtons[1] = mEndSessionHaloButton.get();
        mButtons[1].initialize(mAngles[1], TWO_BUTTONS_SWEEP_ANGLE);
    }
}
