/*
 * Draws a filled circle half the view's width across and, over it, a halo in the same colour that
 * grows from that size to the full width while fading from opaque to transparent. An infinitely
 * repeating ObjectAnimator drives the halo by calling setAnimationValue with 0 to 1 once per
 * second, and each call invalidates the view so onDraw recomputes the halo. onSizeChanged builds
 * the base circle and restarts the animator; attaching starts it only once that circle exists, and
 * detaching cancels it.
 */
package com.salesforce.android.sos.video.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.salesforce.android.sos.R;

/**
 * A view that draws a circle with an expanding, fading halo around it
 */
public class RecordingPulse extends View {
    private static final int ANIMATION_DURATION = 1000;

    private RectF mCircleBounds = new RectF();
    private RectF mBaseCirle;

    private Paint mCirclePaint;
    private Paint mBaseCiclePaint;

    private int mMinHaloDiameter;
    private int mMaxHaloDiameter;
    private int mDiameterRange;
    private int mBaseColor;
    private float mAnimationValue;

    private final ObjectAnimator mAnimator;

    public RecordingPulse(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);

        mBaseColor = context.getResources().getColor(R.color.salesforce_feedback_primary);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(mBaseColor);

        mBaseCiclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBaseCiclePaint.setColor(mBaseColor);

        // The property name resolves by reflection to setAnimationValue, so renaming that setter
        // stops the animation.
        mAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0, 1.0f)
            .setDuration(ANIMATION_DURATION);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void setAnimationValue(float animationValue) {
        mAnimationValue = animationValue;

        invalidate();
    }

    private void updateAnimationParams() {
        mDiameterRange = Math.round(mMaxHaloDiameter - mMinHaloDiameter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // E.g. w = 100 gives a 50px base circle and a halo that grows across a 50px range.
        mMinHaloDiameter = w / 2;
        mMaxHaloDiameter = w;

        updateAnimationParams();

        // The base circle is centred on both axes using the view's width and height.
        mBaseCirle = new RectF(
            (getWidth() / 2) - (mMinHaloDiameter / 2),
            (getHeight() / 2) - (mMinHaloDiameter / 2),
            (getWidth() / 2) + (mMinHaloDiameter / 2),
            (getHeight() / 2) + (mMinHaloDiameter / 2)
        );

        // Restarting on each resize keeps the pulse running with the new bounds.
        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        mAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Before the first size change mBaseCirle is null, and the animator is left for
        // onSizeChanged to start.
        if (mBaseCirle != null && !mAnimator.isRunning()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(mBaseCirle, mBaseCiclePaint);

        // Alpha falls from 255 to 0 across each cycle and is shifted into the top byte; at 0.5 it
        // is round(127.5) = 128, i.e. 0x80.
        int alpha = Math.round((1.0f - mAnimationValue) * 255.0f) << 24;

        // Keeps the base colour's RGB and replaces only its alpha byte.
        mCirclePaint.setColor((mBaseColor & 0x00FFFFFF) | alpha);

        // At w = 100 and value 0.5, diameter = 50 + 25 = 75 and topLeft = round(12.5) = 13, so the
        // bounds run from 13 to 88.
        int diameter = Math.round(mMinHaloDiameter + (mDiameterRange * mAnimationValue));
        int topLeft = Math.round((getWidth() - diameter) / 2f);

        // Top and left share one value taken from the width, so the halo's square is measured
        // along the horizontal axis.
        mCircleBounds.top = mCircleBounds.left = topLeft;
        mCircleBounds.bottom = mCircleBounds.right = topLeft + diameter;

        canvas.drawOval(mCircleBounds, mCirclePaint);
    }
}
