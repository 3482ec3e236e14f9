/*
 * Pulsing circle drawn while connecting. An ObjectAnimator drives animationValue from 0 to 1 once
 * a second, repeating until cancelled. Each step redraws a circle that grows from the minimum to
 * the maximum diameter while fading out. Calling setVisibility with VISIBLE starts the animator,
 * and hiding or detaching the view cancels it. Nothing is drawn while the parent Agent reports any
 * halo visible.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.salesforce.android.sos.R;

import javax.inject.Inject;

/**
 * Custom view to handle animating between two discrete circle sizes.
 */
public class ConnectingAnimatedHaloView extends View {

    private static final int ANIMATION_DURATION = 1000;

    private final ObjectAnimator mAnimator;
    private float mAnimationValue;

    private int mMinHaloDiameter;
    private int mMaxHaloDiameter;

    private int mDiameterRange;

    private Paint mCirclePaint;
    private RectF mCircleBounds = new RectF();
    private int mBaseColor;

    @Inject
    public ConnectingAnimatedHaloView(Context context) {
        super(context);
        setWillNotDraw(false);

        Resources res = context.getResources();
        mBaseColor = res.getColor(R.color.salesforce_brand_secondary);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mBaseColor);

        // The animator finds setAnimationValue by the property name "animationValue", so renaming
        // that setter stops the animation without any compile error.
        mAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0f, 1f)
                .setDuration(ANIMATION_DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void setAnimationValue(float value) {
        mAnimationValue = value;
        // invalidate schedules onDraw for every animator step.
        invalidate();
    }

    /**
     * Sets the minimum and maximum animation diameters.
     *
     * @param min - minimum diameter
     * @param max - maximum diameter
     */
    void setMinMaxHaloDiameter(int min, int max) {
        mMinHaloDiameter = min;
        mMaxHaloDiameter = max;
        updateAnimationParams();
    }

    private void updateAnimationParams() {
        // Example: a minimum of 100 and a maximum of 300 give a range of 200.
        mDiameterRange = Math.round(mMaxHaloDiameter - mMinHaloDiameter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops animator updates for a view that is no longer attached.
        mAnimator.cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateAnimationParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Agent agent = (Agent) getParent();
        // Don't draw while any halo is visible
        if (agent != null && !agent.isAnyHaloVisible()) {
            // At value 0.5, alpha is round(127.5) = 128, which is shifted into the top byte and
            // combined with the base color's RGB bits; the base color's own alpha is discarded.
            int alpha = Math.round((1f - mAnimationValue) * 255f);
            alpha = alpha << 24;
            int baseColorNoAlpha = mBaseColor & 0xffffff;
            int color = alpha | baseColorNoAlpha;
            mCirclePaint.setColor(color);

            // With a minimum of 100, a maximum of 300 and a value of 0.5, the diameter is 100 +
            // 200 * 0.5 = 200.
            final int currentDiameter = Math.round(mMinHaloDiameter + mDiameterRange * mAnimationValue);
            // The circle is always drawn in the middle of the view
            final float x = Math.round((getWidth() - currentDiameter) / 2f);
            // The offset comes from the width alone and serves as both the top and the left edge.
            final float y = x;

            mCircleBounds.top = x;
            mCircleBounds.left = y;
            mCircleBounds.bottom = x + currentDiameter;
            mCircleBounds.right = y + currentDiameter;

            canvas.drawOval(mCircleBounds, mCirclePaint);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The isRunning checks keep repeated calls from restarting or re-cancelling the animation.
        if (visibility == VISIBLE && !mAnimator.isRunning()) {
            mAnimator.start();
        } else if (visibility != VISIBLE && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }
}
