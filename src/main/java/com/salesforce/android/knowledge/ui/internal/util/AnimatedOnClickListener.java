/*
 * Flashes a clicked view's background from a translucent brand color to transparent over 300 ms,
 * then forwards the click to an optional wrapped listener. Instances come only from wrap, and the
 * private constructor fixes the colors and duration. Each listener keeps one animator; a new click
 * cancels the running one before starting another, so rapid clicks restart the flash instead of
 * stacking animations that fight over the background.
 */
package com.salesforce.android.knowledge.ui.internal.util;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.salesforce.android.knowledge.ui.R;

/**
 * {@link View.OnClickListener} that animates the background to flash when clicked. Should be used
 * to wrap any existing click listeners to add the animation.
 */
public class AnimatedOnClickListener implements View.OnClickListener {
    /**
     * Duration in milliseconds, as ValueAnimator expects.
     */
    public static final int DEFAULT_DURATION = 300;
    /**
     * Alpha channel value out of 255; 0x3F is 63, roughly a quarter opacity.
     */
    public static final int DEFAULT_TRANSPARENCY = 0x3F;

    private final View.OnClickListener mWrappedListener;
    private final int mColorFrom;
    private final int mColorTo;
    private final int mDuration;
    /**
     * Holds only the most recent animation; null until the first click.
     */
    private ValueAnimator mAnimator;

    /**
     *
     * @param context Context
     * @param listener Listener to wrap, or null if animation only effect is desired
     */
    public static AnimatedOnClickListener wrap(Context context, View.OnClickListener listener) {
        return new AnimatedOnClickListener(context, listener);
    }

    private AnimatedOnClickListener(Context context, View.OnClickListener listener) {
        this.mWrappedListener = listener;

        int baseColor = ContextCompat.getColor(context, R.color.salesforce_brand_secondary);
        // Keeps the brand color's red, green and blue but replaces its alpha with
        // DEFAULT_TRANSPARENCY.
        this.mColorFrom = Color.argb(DEFAULT_TRANSPARENCY,
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor));
        this.mColorTo = Color.TRANSPARENT;
        this.mDuration = DEFAULT_DURATION;
    }

    @Override
    public final void onClick(final View view) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        // ArgbEvaluator interpolates each channel separately, so the color fades smoothly instead
        // of jumping between the two integers.
        mAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), mColorFrom, mColorTo);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Sets a plain background color, replacing any background drawable the view had;
                // when the animation ends the view is left fully transparent.
                view.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
            }

        });
        mAnimator.start();


        // The wrapped listener runs right after the animation starts, not after it finishes.
        if (mWrappedListener != null) {
            mWrappedListener.onClick(view);
        }
    }
}
