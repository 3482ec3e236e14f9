package com.salesforce.android.sos.screen;

import android.graphics.Rect;

/**
 * Makes the rectangles the window trackers fill in.
 */
final class RectCompat {

    private RectCompat() {
    }

    /**
     * Always a new, empty Rect that the caller owns and fills in.
     */
    static Rect createNew() {
        return new Rect();
    }
}
