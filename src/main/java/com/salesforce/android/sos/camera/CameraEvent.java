package com.salesforce.android.sos.camera;

/**
 * Events of the camera view: back pressed, camera swapped, preview started or failed.
 */
public abstract class CameraEvent {

    /**
     * The events carry no data; only their class tells them apart.
     */
    public static class BackButtonPressed {
    }

    public static class CameraSwap {
    }

    public static class PreviewStarted {
    }

    public static class PreviewFailed {
    }
}
