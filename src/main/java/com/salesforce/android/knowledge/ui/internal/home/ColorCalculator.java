package com.salesforce.android.knowledge.ui.internal.home;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.salesforce.android.knowledge.ui.internal.models.ColorSource;

/**
 * A gradient of the base colour: position 0 has the base colour, each next position up to size is
 * lightened towards white by another range percent, then the gradient repeats.
 */
public class ColorCalculator implements ColorSource {

    @ColorInt
    private final int mBaseColor;
    private final int mSize;
    private final int mRange;

    public ColorCalculator(@ColorInt int baseColor, int size, int range) {
        mBaseColor = baseColor;
        mSize = size;
        mRange = range;
    }

    @Override
    public int getColor(int position) {
        // Example: size 4, range 20, position 6 gives 6 % 4 = 2 and a fraction of 0.4, so a
        // channel of 100 becomes 100 + 155 × 0.4 = 162. A size of zero throws ArithmeticException.
        float fraction = (position % mSize) * mRange / 100f;
        return Color.rgb(
                lighten(Color.red(mBaseColor), fraction),
                lighten(Color.green(mBaseColor), fraction),
                lighten(Color.blue(mBaseColor), fraction));
    }

    private static int lighten(int channel, float fraction) {
        return Math.round(channel + (255 - channel) * fraction);
    }
}
