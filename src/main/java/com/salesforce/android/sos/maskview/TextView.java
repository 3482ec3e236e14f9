/*
 * Makes the platform TextView maskable during screen sharing by handing every SosMaskedField call,
 * and the attach, detach and draw callbacks, to a SosFieldMaskImpl. While the view is attached,
 * the helper updates a cached masked flag on focus, sharing and session-state changes. In onDraw,
 * that flag decides whether the mask drawable is painted in place of the text.
 */
package com.salesforce.android.sos.maskview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.salesforce.android.sos.mask.SosFieldMaskImpl;

public class TextView extends android.widget.TextView implements SosMaskedField {
    private final SosFieldMaskImpl mMaskingImpl;

    public TextView(Context context) {
        super(context);
        mMaskingImpl = new SosFieldMaskImpl(this);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMask(Drawable maskDrawable) {
        // Passing null restores the shared default gray rounded drawable rather than removing the
        // mask, and the view is invalidated in both cases.
        mMaskingImpl.setMaskDrawable(maskDrawable);
    }

    @Override
    public boolean isMasked() {
        return mMaskingImpl.isMasked();
    }

    @Override
    public boolean isUsingFocusMasking() {
        return mMaskingImpl.isUsingFocusMasking();

    }

    @Override
    public void useFocusMasking(boolean enable) {
        // Before the view is attached this only stores the flag; the masked state is first
        // evaluated and redrawn when onAttachedToWindow runs.
        mMaskingImpl.useFocusMasking(enable);
    }

    @Override
    public void showMask(boolean show) {
        mMaskingImpl.showMask(show);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mMaskingImpl.drawMasked(canvas)) {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        mMaskingImpl.initializeMasking();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        mMaskingImpl.terminateMasking();
        super.onDetachedFromWindow();
    }
}
