/*
 * Wires a SosFieldMaskImpl into the widget's lifecycle. Each constructor creates it from the same
 * attributes and style arguments, so sos_mask_drawable and sos_use_focus_masking are read at
 * inflation. onAttachedToWindow starts masking and forces a redraw, onDraw lets it replace the
 * content with the mask, and onDetachedFromWindow unregisters it from the session and the masking
 * manager.
 */
package com.salesforce.android.sos.maskview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.salesforce.android.sos.mask.SosFieldMaskImpl;

/**
 * An android.widget.MultiAutoCompleteTextView that adds field masking through SosFieldMaskImpl.
 */
public class MultiAutoCompleteTextView extends android.widget.MultiAutoCompleteTextView implements SosMaskedField {
    private final SosFieldMaskImpl mMaskingImpl;

    public MultiAutoCompleteTextView(Context context) {
        super(context);
        mMaskingImpl = new SosFieldMaskImpl(this);
    }

    public MultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs);
    }

    public MultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr);
    }

    public MultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mMaskingImpl = new SosFieldMaskImpl(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setMask(Drawable maskDrawable) {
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
        // With focus masking on, the field unmasks while it holds focus; turning it off keeps the
        // field masked whether or not it is focused.
        mMaskingImpl.useFocusMasking(enable);
    }

    @Override
    public void showMask(boolean show) {
        // showMask(false) forces the content to be exposed even during a shared session, and
        // showMask(true) returns to the rule driven by the session and by focus.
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
