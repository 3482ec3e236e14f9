package com.salesforce.android.sos.capturer;

/**
 * Takes the frames a capture runnable produces.
 */
public interface FrameHandler {

    void frameReady(CaptureData data);

    /**
     * Called instead of frameReady when a capture gives no frame.
     */
    void noFrameReturned();
}
