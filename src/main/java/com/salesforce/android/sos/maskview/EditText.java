/*
 * Adds screen-sharing field masking to the platform EditText by delegating to a SosFieldMaskImpl
 * created in each constructor. The mask reads its drawable and focus-masking flag from the XML
 * attributes. While a session shares the screen, onDraw paints that drawable instead of the text.
 * Attach and detach register and remove the session and focus listeners that keep the masked state
 * current.
 */
package com.salesforce.android.sos.maskview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.salesforce.android.sos.mask.SosFieldMaskImpl;

public class EditText extends android.widget.EditText implements SosMaskedField {
    private final SosFieldMaskImpl mMaskingImpl;

    public EditText(Context context) {
        super(context);
        mMaskingImpl = new SosFieldMaskImpl(this);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMask(Drawable maskDrawable) {
        mMaskingImpl.setMaskDrawable(maskDrawable);
    }

    @Override
    public boolean isMasked() {
        // Recomputes the state from the live session, the showMask override and focus, and caches
        // it for the next onDraw.
        return mMaskingImpl.isMasked();
    }

    @Override
    public boolean isUsingFocusMasking() {
        return mMaskingImpl.isUsingFocusMasking();

    }

    @Override
    public void useFocusMasking(boolean enable) {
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
        // Installs the helper's OnFocusChangeListener, so any listener set on this view afterwards
        // replaces it and focus changes no longer update the mask.
        mMaskingImpl.initializeMasking();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        mMaskingImpl.terminateMasking();
        super.onDetachedFromWindow();
    }
}
