package com.salesforce.android.sos.maskview;

import android.graphics.drawable.Drawable;

/**
 * A view whose content is hidden from the agent while the screen is shared.
 */
public interface SosMaskedField {

    void setMask(Drawable maskDrawable);

    boolean isMasked();

    boolean isUsingFocusMasking();

    void useFocusMasking(boolean enable);

    /**
     * Shows or hides, over this view, the drawable given to setMask.
     */
    void showMask(boolean show);
}
