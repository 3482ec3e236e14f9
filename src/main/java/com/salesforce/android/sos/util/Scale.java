/*
 * Pair of per-axis scale factors. create only builds uniform ones, and invert gives the reciprocal
 * on each axis.
 */
package com.salesforce.android.sos.util;

/**
 * Scale factors along both axes.
 */
public final class Scale {

    private final float mXScale;
    private final float mYScale;

    private Scale(float xScale, float yScale) {
        mXScale = xScale;
        mYScale = yScale;
    }

    public static Scale create(float scale) {
        return new Scale(scale, scale);
    }

    public float getXScale() {
        return mXScale;
    }

    public float getYScale() {
        return mYScale;
    }

    public Scale invert() {
        // Float division, so a zero factor gives infinity here and doesn't throw.
        return new Scale(1f / mXScale, 1f / mYScale);
    }
}
