/*
 * Provides a capture controller that never captures anything. The constructor fills the provider's
 * settings with a 1x1 size at 1 fps. Every lifecycle call does nothing, start and stop both return
 * 0, and isCaptureStarted is always false.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Size;

/**
 * A {@link com.salesforce.android.sos.provider.AVCapturer.CaptureController} that does nothing
 */
public class NullVideoCapturer implements AVCapturer.CaptureController {

    private final AVCapturer.CaptureSettings mCaptureSettings;

    public NullVideoCapturer(AVProvider avProvider) {
        // The settings object comes from the provider and is returned by getCaptureSettings, so
        // callers see the values written here.
        mCaptureSettings = avProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(1000);
        mCaptureSettings.setFps(1);
        mCaptureSettings.setSize(Size.create(1, 1));
        mCaptureSettings.setFormat(2);
    }

    @Override
    public void init() {

    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public int startCapture() {
        return 0;
    }

    @Override
    public int stopCapture() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isCaptureStarted() {
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
