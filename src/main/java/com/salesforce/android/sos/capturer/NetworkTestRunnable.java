/*
 * Acts as a capture source that needs no camera or screen. setup() stores the frame handler and
 * fills capture settings obtained from the injected AV provider. Each run() then overwrites one
 * fixed buffer with pseudo-random bytes and passes the same CaptureData wrapper to the handler.
 * setup() must run before run() or getCaptureSettings() give usable results.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.Random;

import javax.inject.Inject;

/**
 * Emits frames of random data for network testing, sized by the FPS, WIDTH and HEIGHT
 * parameters.
 */
class NetworkTestRunnable implements CaptureRunnable {

    static final int FPS = 20;
    static final int WIDTH = 300;
    static final int HEIGHT = 400;
    
    @Inject
    AVProvider mAVProvider;

    /**
     * The fixed seed makes every instance produce the same byte sequence.
     */
    private final Random mRandom = new Random(42);

    // 4 bytes per pixel
    private final byte[] mBytes = new byte[4 * WIDTH * HEIGHT];
    private final Size mSize = Size.create(WIDTH, HEIGHT);

    /**
     * CaptureData keeps a reference to the buffer, not a copy, so each frame carries 4 * 300 * 400
     * = 480,000 freshly refilled bytes.
     */
    private final CaptureData mCaptureData = new CaptureData<>(mBytes, VideoFormat.ARGB, mSize);
    private AVCapturer.CaptureSettings mCaptureSettings;
    private FrameHandler mFrameHandler;

    @Inject
    NetworkTestRunnable() {}

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
        // The settings object comes from the AV provider and is then mutated with this runnable's
        // frame rate, size and format.
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setFps(FPS);
        mCaptureSettings.setSize(mSize);
        mCaptureSettings.setFormat(2);
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void run() {
        // The buffer is refilled in place, so a handler still holding the previous frame sees its
        // bytes change.
        mRandom.nextBytes(mBytes);
        mFrameHandler.frameReady(mCaptureData);
    }

    @Override
    public int getVideoType() {
        return 2;
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size windowSize, int coreWidth, int coreHeight) {
        // Unimplemented, not applicable
    }
}
