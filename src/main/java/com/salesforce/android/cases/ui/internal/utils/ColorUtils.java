package com.salesforce.android.cases.ui.internal.utils;

import android.graphics.Color;

/**
 * Colour arithmetic for the cases UI.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * @return the colour with its brightness lowered by the fraction (0.2 = 20% darker), alpha
     * kept.
     */
    public static int darken(int color, float fraction) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value. For example, value 0.8 with fraction 0.25 gives 0.6. A fraction
        // above 1 clamps the value to 0, which is black.
        hsv[2] = Math.max(0f, hsv[2] * (1f - fraction));
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
