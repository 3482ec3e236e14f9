package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

/**
 * The size of the device's display.
 */
public interface DisplaySizeSource {

    /**
     * The whole display, unlike WindowSizeSource, which gives the foreground window.
     */
    Size getDisplaySize();
}
