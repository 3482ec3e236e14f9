package com.salesforce.android.sos.mask;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosEndReason;
import com.salesforce.android.sos.api.SosListener;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosShareTypeListener;
import com.salesforce.android.sos.api.SosState;

/**
 * Holds the masking state for one owner view and decides, from the Sos session, screen sharing,
 * focus and any forced exposure, whether the view's content is replaced by the mask drawable. The
 * owner view must forward onDraw, attach and detach calls to it.
 */
public class SosFieldMaskImpl implements SosListener, SosShareTypeListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosFieldMaskImpl.class);

    private final View mOwnerView;
    private AttributeSet mAttributeSet;
    private boolean mIsUsingFocusMasking = true;
    private boolean mHasFocus;
    private boolean mForceViewExposed = false;
    /**
     * Starts true, so until the first state update the view draws the mask rather than its
     * content.
     */
    private boolean mIsMasked = true;
    private boolean mIsAttachedToWindow = false;
    private Drawable mMaskDrawable;
    private final int mDefStyleAttribute;
    private final int mDefStyleResource;

    /**
     * Shared by every instance, so all fields without a custom drawable draw the same object;
     * changes to its paint affect all of them.
     */
    private static Drawable mDefaultDrawable;

    public SosFieldMaskImpl(View ownerView) {
        this(ownerView, null);
    }

    public SosFieldMaskImpl(View ownerView, AttributeSet attributeSet) {
        this(ownerView, attributeSet, 0);
    }

    public SosFieldMaskImpl(View ownerView, AttributeSet attributeSet, int defStyleAttribute) {
        this(ownerView, attributeSet, defStyleAttribute, 0);
    }

    public SosFieldMaskImpl(View ownerView, AttributeSet attributeSet, int defStyleAttribute, int defStyleResource) {
        mOwnerView = ownerView;
        mAttributeSet = attributeSet;
        mDefStyleAttribute = defStyleAttribute;
        mDefStyleResource = defStyleResource;
        // Runs before the view is attached, so the updateMaskedState call inside it returns early
        // and only records the focus masking flag.
        configure();
    }

    private void configure() {
        boolean useFocusMasking = true;
        Drawable maskDrawable = null;
        if (mAttributeSet != null) {
            TypedArray typedArray = mOwnerView.getContext().obtainStyledAttributes(
                    mAttributeSet, R.styleable.SosMaskedField, mDefStyleAttribute, mDefStyleResource);
            maskDrawable = typedArray.getDrawable(R.styleable.SosMaskedField_sos_mask_drawable);
            useFocusMasking = typedArray.getBoolean(R.styleable.SosMaskedField_sos_use_focus_masking, true);
            // The TypedArray is recycled only after both attributes are read; reading from it
            // afterwards is not allowed.
            typedArray.recycle();
        }
        // A missing sos_mask_drawable attribute is null here, which selects the shared default
        // drawable.
        setMaskDrawable(maskDrawable);
        useFocusMasking(useFocusMasking);
    }

    public static Drawable getDefaultDrawable() {
        if (mDefaultDrawable == null) {
            // Eight values give x and y radii for the four corners, so every corner is rounded by
            // 20 pixels in both directions.
            float[] outerRadi = new float[]{20, 20, 20, 20, 20, 20, 20, 20};
            ShapeDrawable defaultDrawable = new ShapeDrawable(new RoundRectShape(outerRadi, null, null));
            defaultDrawable.getPaint().setStyle(Paint.Style.FILL);
            defaultDrawable.getPaint().setColor(Color.GRAY);
            mDefaultDrawable = defaultDrawable;
        }
        return mDefaultDrawable;
    }

    /**
     * Passing null restores the default drawable rather than clearing the mask.
     */
    public void setMaskDrawable(Drawable maskDrawable) {
        if (maskDrawable == null) {
            log.debug("setMaskDrawable: Setting default mask drawable. {}", getOwnerViewIdentification());
            mMaskDrawable = getDefaultDrawable();
        } else {
            log.debug("setMaskDrawable: Setting custom mask drawable. {}", getOwnerViewIdentification());
            mMaskDrawable = maskDrawable;
        }
        mOwnerView.invalidate();
    }

    public void useFocusMasking(boolean enable) {
        log.debug("useFocusMasking: Focus Masking is {}. {}", (enable ? "enabled" : "disabled"), getOwnerViewIdentification());
        mIsUsingFocusMasking = enable;
        // Redraws only when the computed masked state actually changes.
        updateMaskedState(false);
    }

    public boolean isUsingFocusMasking() {
        return mIsUsingFocusMasking;
    }

    public void showMask(boolean show) {
        log.debug("showMask({}) called for {}", show, getOwnerViewIdentification());
        // showMask(false) forces the content to be exposed whatever the session state;
        // showMask(true) only lifts that override, and the view is masked only if the other
        // conditions hold.
        mForceViewExposed = !show;
        updateMaskedState(false);
    }

    /**
     * Called when the owner view is attached to set up the focus and session listeners.
     */
    public void initializeMasking() {
        mIsAttachedToWindow = true;
        // Focus is read once here because the listener below reports only later changes.
        mHasFocus = mOwnerView.isFocused();
        logOwnerState();
        // Replaces any focus listener already set on the owner view; terminateMasking clears it
        // again.
        mOwnerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                logOwnerState();
                updateMaskedState(false);
            }
        });
        // Add listeners for state change to know when to apply the current state.
        Sos.addListener(this);
        Sos.addShareTypeListener(this);
        // Forced so that the manager is told the state and the view redraws even when the computed
        // state equals the initial true value.
        updateMaskedState(true);
    }

    /**
     * Called when the owner view is actually detached to remove any listeners and associations
     * that could lead to memory leaks.
     */
    public void terminateMasking() {
        log.debug("terminateMasking called for {}", getOwnerViewIdentification());
        Sos.removeListener(this);
        Sos.removeShareTypeListener(this);
        mOwnerView.setOnFocusChangeListener(null);
        if (FieldMaskingManager.getInstance() != null) {
            FieldMaskingManager.getInstance().removeView(mOwnerView);
        }
        // Cleared last, so any callback arriving after this point leaves the state and drawing
        // unchanged.
        mIsAttachedToWindow = false;
    }

    /**
     * Called from View#onDraw(Canvas) when it needs to draw the View content itself.
     * @param canvas the canvas to draw the mask on.
     * @return True when the view content is replaced with the mask, otherwise false.
     */
    public boolean drawMasked(Canvas canvas) {
        // When masking is applied we override the draw method, else just continue on.
        if (mIsMasked) {
            if (mMaskDrawable != null) {
                // Bounds are set on every draw because the view size can change and the default
                // drawable is shared between views of different sizes.
                mMaskDrawable.setBounds(0, 0, mOwnerView.getWidth(), mOwnerView.getHeight());
                mMaskDrawable.draw(canvas);
            }
            // Returns true even with no drawable, so the content stays hidden while masked.
            return true;
        }
        return false;
    }

    /**
     * Is the field currently supposed to be masked/hidden?
     * @return True if masked, otherwise false.
     */
    public boolean isMasked() {
        // Mask while an active session shares the screen, unless the view is forced to be exposed
        // or it has focus while focus masking is in use.
        mIsMasked = Sos.isSessionActive() && Sos.isScreenSharingEnabled() && (Sos.getState() != SosState.Idle)
                && (Sos.getState() != SosState.Disconnected) && !mForceViewExposed && (!mIsUsingFocusMasking || !mHasFocus);
        // Caches the result in mIsMasked, which drawMasked reads; any caller of isMasked therefore
        // refreshes the drawing state too.
        return mIsMasked;
    }

    private void updateMaskedState(boolean shouldForceInvalidate) {
        // Read before isMasked() overwrites mIsMasked, so the change can be detected.
        boolean oldState = mIsMasked;
        // Early exit if the view is not currently attached and therefore should not have any of its
        // masking functionality in effect.
        if (!mIsAttachedToWindow) { return; }

        boolean newState = isMasked();
        // If the state has changed, then the visibility needs to be updated.
        if (newState != oldState || shouldForceInvalidate) {
            log.debug("updateMaskedState: Mask drawable is now {} and View content is {}. {}",
                    (mForceViewExposed ? "hidden" : "shown"),
                    (mForceViewExposed ? "exposed" : "hidden"),
                    getOwnerViewIdentification());
            reportMaskedState();
            mOwnerView.invalidate();
        }
    }

    private void reportMaskedState() {
        if (FieldMaskingManager.getInstance() != null) {
            FieldMaskingManager.getInstance().setViewMasked(mOwnerView, mIsMasked);
        }
    }

    private String getOwnerViewIdentification() {
        String className = mOwnerView.getClass().getCanonicalName();
        try {
            // getResourceEntryName throws NotFoundException for views with no ID or with an ID not
            // in resources; the catch falls back to the class name.
            return " ResId=" + mOwnerView.getResources().getResourceEntryName(mOwnerView.getId()) + " Class=" + className;
        } catch (Resources.NotFoundException e) {
            return " Class=" + className;
        }
    }

    private String getOwnerVisiblity() {
        switch (mOwnerView.getVisibility()) {
            case View.VISIBLE:
                return "VISIBLE";
            case View.INVISIBLE:
                return "INVISIBLE";
            case View.GONE:
                return "GONE";
        }
        // Any value other than the three known constants is logged as VISIBLE.
        return "VISIBLE";
    }

    private void logOwnerState() {
        log.debug("initializeMasking: Owner View {} focus and its visibility is {}. {}",
                (mHasFocus ? "has" : "does not have"),
                getOwnerVisiblity(),
                getOwnerViewIdentification());
    }

    @Override
    public void onScreenSharingToggled(boolean enabled) {
        updateMaskedState(true);
    }

    @Override
    public void onSessionStateChange(SosState oldState, SosState newState) {
        // Entering Connected or Disconnected triggers an update; other transitions rely on focus,
        // sharing and showMask calls.
        if (newState == SosState.Connected || newState == SosState.Disconnected) {
            updateMaskedState(true);
        }
    }

    @Override
    public void onSessionCreated() {
        // Unused.
    }

    @Override
    public void onSessionEnded(SosEndReason reason) {
        // Unused.
    }

    @Override
    public void onShareTypeChange(SosShareType type) {
        // Unused.
    }
}
