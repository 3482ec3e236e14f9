/*
 * One checkable arc segment of a halo. Halo places it with initialize and paints it by calling
 * drawOn on Halo's own canvas. A tap toggles its checked state, which chooses between its two
 * colours.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

/**
 * One arc of a halo: an icon on a coloured segment that toggles when tapped.
 */
public class HaloButton extends View implements Checkable {

    private final Drawable mIcon;
    private final int mColor;
    private final int mCheckedColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;
    private float mStartAngle;
    private float mSweepAngle;

    public HaloButton(Context context, int iconRes, int colorRes, int checkedColorRes) {
        super(context);
        mIcon = ContextCompat.getDrawable(context, iconRes);
        mColor = ContextCompat.getColor(context, colorRes);
        mCheckedColor = ContextCompat.getColor(context, checkedColorRes);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Places the button on its halo, in degrees clockwise from three o'clock.
     */
    void initialize(float startAngle, float sweepAngle) {
        mStartAngle = startAngle;
        mSweepAngle = sweepAngle;
    }

    void handleClick(float x, float y) {
        toggle();
    }

    boolean containsAngle(float angle) {
        // Wraps around 360. With a start of 330 and a sweep of 60, an angle of 10 gives (-320 %
        // 360 + 360) % 360 = 40, which is inside. An angle of 300 gives 330, which is outside. The
        // second remainder handles Java's negative results.
        float offset = ((angle - mStartAngle) % 360f + 360f) % 360f;
        return offset < mSweepAngle;
    }

    /**
     * Draws the segment as a ring of the given width within the bounds, with the icon at its middle.
     */
    void drawOn(Canvas canvas, RectF bounds, float ringWidth) {
        // Only the paint changes here; setChecked does not redraw, so callers must invalidate the
        // halo afterwards.
        mPaint.setColor(mChecked ? mCheckedColor : mColor);
        mPaint.setStrokeWidth(ringWidth);
        RectF arc = new RectF(bounds);
        // A stroke is centred on its path, so insetting by half the width keeps the whole ring
        // inside the bounds.
        arc.inset(ringWidth / 2f, ringWidth / 2f);
        // useCenter is false, so only the arc stroke is drawn, with no wedge to the centre.
        canvas.drawArc(arc, mStartAngle, mSweepAngle, false, mPaint);
        if (mIcon != null) {
            // The icon sits at the middle angle of the segment, on the centre line of the ring.
            double middle = Math.toRadians(mStartAngle + mSweepAngle / 2f);
            float radius = arc.width() / 2f;
            int cx = Math.round(arc.centerX() + (float) Math.cos(middle) * radius);
            int cy = Math.round(arc.centerY() + (float) Math.sin(middle) * radius);
            // The icon is a square about two thirds of the ring width. For a width of 60, half is
            // 20, giving a 40-pixel icon.
            int half = Math.round(ringWidth / 3f);
            mIcon.setBounds(cx - half, cy - half, cx + half, cy + half);
            mIcon.draw(canvas);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
