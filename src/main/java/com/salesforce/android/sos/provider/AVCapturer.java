/*
 * Splits capture in two. The provide methods hand each frame to the publisher as a byte or int
 * array, with its format, size, rotation and horizontal flip. A CaptureController runs the capture
 * through init, start, stop, pause, resume and destroy, and exposes mutable settings for format,
 * size, frame rate and expected delay.
 */
package com.salesforce.android.sos.provider;

import com.salesforce.android.sos.util.Size;

/**
 * Hands captured frames to the publisher; the capture itself is driven by a CaptureController.
 */
public interface AVCapturer {

    void provideByteArrayFrame(byte[] data, int format, Size size, int rotation, boolean flipX);

    void provideIntArrayFrame(int[] data, int format, Size size, int rotation, boolean flipX);

    interface CaptureController {
        void init();

        int startCapture();

        int stopCapture();

        void destroy();

        boolean isCaptureStarted();

        CaptureSettings getCaptureSettings();

        void onPause();

        void onResume();
    }

    interface CaptureSettings {
        int getFormat();

        void setFormat(int value);

        Size getSize();

        void setSize(Size size);

        int getFps();

        void setFps(int value);

        int getExpectedDelay();

        void setExpectedDelay(int value);
    }
}
