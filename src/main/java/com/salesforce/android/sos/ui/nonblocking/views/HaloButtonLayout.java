package com.salesforce.android.sos.ui.nonblocking.views;

/**
 * The buttons of a halo and the angles they start at.
 */
public abstract class HaloButtonLayout {

    /**
     * Empty until setup() runs buildLayout, so buttonAt gives null before then.
     */
    HaloButton[] mButtons = new HaloButton[0];
    float[] mAngles = new float[0];
    private Halo mOwnerHalo;

    abstract void buildLayout();

    public void setup() {
        buildLayout();
    }

    public void setOwnerHalo(Halo halo) {
        mOwnerHalo = halo;
    }

    /**
     * The button at an angle in degrees clockwise from three o'clock, or null.
     */
    HaloButton buttonAt(float angle) {
        // Where sweeps overlap, the first button in the array wins.
        for (HaloButton button : mButtons) {
            if (button.containsAngle(angle)) {
                return button;
            }
        }
        return null;
    }
}
