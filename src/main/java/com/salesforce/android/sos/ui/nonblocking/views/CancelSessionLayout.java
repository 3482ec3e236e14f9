/*
 * Button layout holding one cancel-session button that sweeps the full 360 degrees, with its angle
 * taken from a one-element array.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

public class CancelSessionLayout extends HaloButtonLayout {

    public static final float ONE_BUTTON_SWEEP_ANGLE = 360f;
    public static final float[] ONE_BUTTON_ICON_TOP = {90f};

    @Inject
    Provider<CancelSessionHaloButton> mCancelSessionHaloButton;

    @Inject
    public CancelSessionLayout() {}

    @Override
    void buildLayout() {
        // Requires member injection first, since the button comes from the injected provider.
        mAngles = ONE_BUTTON_ICON_TOP;
        mButtons = new HaloButton[1];
        mButtons[0] = mCancelSessionHaloButton.get();
        mButtons[0].initialize(mAngles[0], ONE_BUTTON_SWEEP_ANGLE);
    }
}
