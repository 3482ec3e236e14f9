package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

/**
 * A {@link Runnable} that produces captured frames. It also supplies its video type through
 * {@link #getVideoType()} and its capture settings through {@link #getCaptureSettings()}.
 */
interface CaptureRunnable extends Runnable {

    /**
     * Must be called before run(), because run() delivers frames to the handler stored here.
     */
    void setup(FrameHandler frameHandler);

    AVCapturer.CaptureSettings getCaptureSettings();

    int getVideoType();

    /**
     * Implementations that do not scale may ignore this call.
     */
    void setScaledWindowSize(Scale scale, Size windowSize, int coreWidth, int coreHeight);
}
