package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;

/**
 * The current orientation of the device's screen.
 */
public interface OrientationSource {

    /**
     * Provided through ScreenModule from an OrientationReceiver in the service graph.
     */
    Meta.Viewport.Orientation getOrientation();

    boolean isLandscape();
}
