package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

/**
 * The size of the foreground window and its offsets in the display.
 */
public interface WindowSizeSource {

    Size getWindowSize();

    /**
     * Offsets of the window's top and left edges within the display.
     */
    int getTopOffset();

    int getLeftOffset();
}
