// Stand-in for the Salesforce Service SDK's service-common Orientation.
package com.salesforce.android.service.common.utilities.spatial;

import android.view.Surface;

/** A display rotation. */
public enum Orientation {
    PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE;

    public static Orientation fromRotation(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_90:
                return LANDSCAPE;
            case Surface.ROTATION_180:
                return REVERSE_PORTRAIT;
            case Surface.ROTATION_270:
                return REVERSE_LANDSCAPE;
            default:
                return PORTRAIT;
        }
    }
}
