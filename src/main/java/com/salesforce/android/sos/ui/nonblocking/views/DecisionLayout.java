/*
 * Two-button layout for a yes/no choice: the no button sits at index 0 with angle 90.5 and the yes
 * button at index 1 with angle 270.5, and each sweeps 179 degrees.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

public class DecisionLayout extends HaloButtonLayout {
    public static final float TWO_BUTTONS_SWEEP_ANGLE = 179f;
    public static final float[] TWO_BUTTONS_SPLIT_TOP = {90.5f, 270.5f};

    @Inject
    Provider<UserResponseYesHaloButton> mResponseYesHaloButton;

    @Inject
    Provider<UserResponseNoHaloButton> mResponseNoHaloButton;

    @Inject
    public DecisionLayout() {}

    @Override
    void buildLayout() {
        mAngles = TWO_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[2];
        // Together the two sweeps cover 358 of 360 degrees.
        mButtons[0] = mResponseNoHaloButton.get();
        mButtons[0].initialize(mAngles[0], TWO_BUTTONS_SWEEP_ANGLE);
        mButtons[1] = mResponseYesHaloButton.get();
        mButtons[1].initialize(mAngles[1], TWO_BUTTONS_SWEEP_ANGLE);
    }
}
