/*
 * Produces camera frames for the capture pipeline, one request at a time. setup must be called
 * first: it records the FrameHandler, builds capture settings with zero expected delay, the
 * configured camera fps and the camera's video format, and creates one reusable processing
 * runnable. Each run() checks that a handler is set and that the camera preview is running. It
 * then hands the processing runnable to the injected publisher executor, which fetches a frame
 * from the camera and reports either frameReady or noFrameReturned to the handler.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Capture runnable that returns camera frame images.
 */
public class CameraCaptureRunnable implements CaptureRunnable {
    private static final ServiceLogger log = ServiceLogging.getLogger(CameraCaptureRunnable.class);

    private FrameHandler mFrameHandler;
    private AVCapturer.CaptureSettings mCaptureSettings;

    @Inject
    AVProvider mAVProvider;

    @Inject
    BaseCamera mCamera;

    @Inject
    @Named("publisherExecutor")
    Executor mExecutor;

    @Inject
    SosConfiguration mConfiguration;

    private Runnable mFrameProcessorRunnable;

    @Inject
    CameraCaptureRunnable() {

    }

    @Override
    public int getVideoType() {
        // Camera video type
        return 1;
    }

    @Override
    public void setup(FrameHandler frameHandler) {
        mFrameHandler = frameHandler;
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(0);
        mCaptureSettings.setFps(mConfiguration.getCameraFps());

        if (mCamera != null) {
            mCaptureSettings.setFormat(mCamera.getVideoFormat().toAVFormat());
        }

        // Create reusable runnable
        mFrameProcessorRunnable = getFrameProcessorRunnable();
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size windowSize, int windowTopOffset, int windowLeftOffset) {
        // Only the window size is applied; the scale and the offsets are not used for camera
        // frames.
        mCaptureSettings.setSize(windowSize);
    }

    @Override
    public void run() {
        if (mFrameHandler == null) {
            return;
        }

        // With no preview there is nothing to read, so the handler is told at once rather than
        // being left waiting for a result.
        if (!mCamera.isPreviewRunning()) {
            mFrameHandler.noFrameReturned();
            return;
        }

        try {
            // Frame retrieval runs on the executor, off the calling thread, and the same runnable
            // object is reused for every request.
            mExecutor.execute(mFrameProcessorRunnable);
        } catch (RejectedExecutionException ex) {
            // Alert the frame handler that no frame will be produced for this capture.
            log.error("Unable to process camera frames. {}", ex.getMessage());
            // Reporting no frame here keeps the handler from waiting for a result that will never
            // arrive for this request.
            mFrameHandler.noFrameReturned();
        }
    }

    private Runnable getFrameProcessorRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (mFrameHandler == null) {
                    return;
                }

                CaptureData captureData = mCamera.getFrame();
                // A missing capture and a capture with null data are both reported as no frame.
                if (captureData == null || captureData.getData() == null) {
                    mFrameHandler.noFrameReturned();
                } else {
                    mFrameHandler.frameReady(captureData);
                }
            }
        };
    }
}
