/*
 * Bridges OpenTok's BaseVideoCapturer to the app's capture abstraction. Lifecycle calls from
 * OpenTok (init, start, stop, pause, resume, destroy) are forwarded to a caller-supplied
 * controller, and frames the controller produces flow back into OpenTok through the provide
 * methods. Capture settings are held in an OTCaptureSettings that wraps an OpenTok settings object
 * and converts format codes on each get and set.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.BaseVideoCapturer;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Size;

import java.util.Objects;

class OTCapturer extends BaseVideoCapturer implements AVCapturer {
    private final CaptureController mCaptureController;

    OTCapturer(CaptureController captureController) {
        // Every override delegates to the controller, so a null is rejected here rather than at
        // the first OpenTok callback.
        Objects.requireNonNull(captureController, "mCaptureController");

        mCaptureController = captureController;
    }

    @Override
    public void init() {
        mCaptureController.init();
    }

    @Override
    public int startCapture() {
        return mCaptureController.startCapture();
    }

    @Override
    public int stopCapture() {
        return mCaptureController.stopCapture();
    }

    @Override
    public void destroy() {
        mCaptureController.destroy();
    }

    @Override
    public boolean isCaptureStarted() {
        return mCaptureController.isCaptureStarted();
    }

    @Override
    public BaseVideoCapturer.CaptureSettings getCaptureSettings() {
        // Only settings created as OTCaptureSettings can be unwrapped; any other CaptureSettings
        // implementation gives OpenTok null settings.
        if (mCaptureController.getCaptureSettings() instanceof OTCaptureSettings) {
            return ((OTCaptureSettings) mCaptureController.getCaptureSettings()).toOpenTokCaptureSettings();
        } else {
            return null;
        }
    }

    @Override
    public void onPause() {
        mCaptureController.onPause();
    }

    @Override
    public void onResume() {
        mCaptureController.onResume();
    }

    @Override
    public void provideByteArrayFrame(byte[] data, int format, Size size, int rotation, boolean flipX) {
        // The Size is split into width and height, and the format is mapped to OpenTok's code
        // before the frame goes to the base class; for example, format 3 becomes 2.
        super.provideByteArrayFrame(data, toOpenTokFormat(format), size.getWidth(), size.getHeight(), rotation, flipX);
    }

    @Override
    public void provideIntArrayFrame(int[] data, int format, Size size, int rotation, boolean flipX) {
        super.provideIntArrayFrame(data, toOpenTokFormat(format), size.getWidth(), size.getHeight(), rotation, flipX);
    }

    // Format 1 maps to itself; every other format maps to 2.
    public static int fromOpenTokFormat(int format) {
        if (format != 1) {
            return 2;
        }
        return 1;
    }

    /**
     * Uses the same mapping as fromOpenTokFormat, so the two round-trip. setFormat(1) stores 1;
     * setFormat(5) stores 2, and getFormat then reports 2.
     */
    public static int toOpenTokFormat(int format) {
        if (format != 1) {
            return 2;
        }
        return 1;
    }

    public static class OTCaptureSettings implements AVCapturer.CaptureSettings {
        /**
         * Each settings object owns one OpenTok settings instance, and toOpenTokCaptureSettings
         * returns that same instance, so later setter calls change the object OpenTok already
         * holds.
         */
        private final com.opentok.android.BaseVideoCapturer.CaptureSettings mCaptureSettings = new com.opentok.android.BaseVideoCapturer.CaptureSettings();

        public com.opentok.android.BaseVideoCapturer.CaptureSettings toOpenTokCaptureSettings() {
            return mCaptureSettings;
        }

        @Override
        public int getFormat() {
            return OTCapturer.fromOpenTokFormat(mCaptureSettings.format);
        }

        @Override
        public void setFormat(int value) {
            mCaptureSettings.format = OTCapturer.toOpenTokFormat(value);
        }

        @Override
        public Size getSize() {
            return Size.create(mCaptureSettings.width, mCaptureSettings.height);
        }

        @Override
        public void setSize(Size size) {
            mCaptureSettings.width = size.getWidth();
            mCaptureSettings.height = size.getHeight();
        }

        @Override
        public int getFps() {
            return mCaptureSettings.fps;
        }

        @Override
        public void setFps(int value) {
            mCaptureSettings.fps = value;
        }

        @Override
        public int getExpectedDelay() {
            return mCaptureSettings.expectedDelay;
        }

        @Override
        public void setExpectedDelay(int value) {
            mCaptureSettings.expectedDelay = value;
        }
    }
}
