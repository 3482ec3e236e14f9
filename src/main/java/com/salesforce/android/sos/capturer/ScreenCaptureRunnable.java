/*
 * Produces screen frames for a frame handler. setup configures the capture settings, and
 * setScaledWindowSize builds the scaled bitmap, its canvas and an int pixel buffer. Each run then
 * either delivers the existing buffer or redraws the frame. A redraw renders the foreground
 * activity's decor view into the scaled canvas, adds the toast, dialog and keyboard overlays,
 * copies the cropped region into the buffer, and hands delivery to the publisher executor. setup
 * must come before setScaledWindowSize, which writes into the settings setup obtains, and run
 * relies on the buffer and sizes that setScaledWindowSize sets.
 */
package com.salesforce.android.sos.capturer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.VideoActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Draws the foreground activity's window into a pixel cache, which it passes back to the
 * frame handler.
 */
public class ScreenCaptureRunnable implements CaptureRunnable {
    private static final ServiceLogger log = ServiceLogging.getLogger(ScreenCaptureRunnable.class);

    @Inject
    ActivitySource mActivitySource;

    @Inject
    ScreenChangeTracker mScreenChangeTracker;

    @Inject
    FieldMasking mFieldMasking;

    @Inject
    Extras mExtras;

    @Inject
    KeyboardOverlay mKeyboardOverlay;

    @Inject
    Lifecycle mLifecycle;

    @Inject
    SosConfiguration mConfiguration;

    /**
     * Executor that runs the frame processor; if it rejects the task, the frame is reported as not
     * returned.
     */
    @Inject
    @Named("publisherExecutor")
    Executor mExecutor;

    @Inject
    AVProvider mAVProvider;

    // Extracted/cropped Bitmap
    private int[] mPixelCache;

    // The canvas used to fill the Bitmap
    private Bitmap mBitmap;
    /**
     * Canvas over mBitmap with the agent scale applied; it is rebuilt only together with the
     * bitmap and reused across frames.
     */
    private Canvas mCanvas;

    // The cropped window size
    private Size mCroppedWindowSize;
    /**
     * Taken from the provider in setup, then given its size in setScaledWindowSize.
     */
    private AVCapturer.CaptureSettings mCaptureSettings;

    // The offset to adjust for the view's render at the top of the window.
    private int mTopOffset;
    // The amount that the image is scaled
    private Scale mAgentScale;
    private FrameHandler mFrameHandler;
    private Runnable mFrameProcessorRunnable;
    /**
     * Set after the first draw failure is logged, and cleared after a successful draw, so each run
     * of failures is logged once.
     */
    private boolean mViewCaptureExceptionLogged;

    @Inject
    ScreenCaptureRunnable() {
    }

    @Override
    public void setup(FrameHandler handler) {
        // Must run before setScaledWindowSize, which calls setSize on the settings obtained here.
        mFrameHandler = handler;
        mCaptureSettings = mAVProvider.captureSettings();
        mCaptureSettings.setExpectedDelay(0);
        mCaptureSettings.setFps(mConfiguration.getScreenCaptureFps());
        mCaptureSettings.setFormat(2);
        // Created once and resubmitted to the executor for every captured frame.
        mFrameProcessorRunnable = getFrameProcessorRunnable();
        mViewCaptureExceptionLogged = false;
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        return mCaptureSettings;
    }

    @Override
    public void setScaledWindowSize(Scale scale, Size unshrunk, int insetTop, int headerHeight) {
        mAgentScale = scale;
        // Rows above insetTop are skipped when pixels are copied out; for example, an unshrunk
        // 1080x1920 with insetTop 60 crops to 1080x1860.
        mTopOffset = insetTop;

        // The size to extract
        mCroppedWindowSize = unshrunk.plus(0, -insetTop);

        // The settings advertise the cropped size, not the full bitmap size.
        mCaptureSettings.setSize(mCroppedWindowSize);
        // setPixelCache reads mAgentScale and mCroppedWindowSize, so both must be assigned before
        // this call.
        setPixelCache(unshrunk);
    }

    /**
     * The int buffer is sized from a temporary ARGB_8888 bitmap of the cropped size, which uses 4
     * bytes per pixel. (bytes + 3) / 4 therefore gives one int per pixel; 1080x1860 gives
     * 2,008,800 ints. The buffer is reallocated on every call.
     */
    private void setPixelCache(Size unshrunk) {

        // With an unchanged size, the existing bitmap and canvas are kept, along with the scale
        // already applied to that canvas.
        if (mBitmap == null ||
                unshrunk.getWidth() != mBitmap.getWidth() || unshrunk.getHeight() != mBitmap.getHeight()) {

            mBitmap = Bitmap.createBitmap(unshrunk.getWidth(), unshrunk.getHeight(), Bitmap.Config.ARGB_8888);
            // The canvas to draw the View to
            mCanvas = new Canvas(mBitmap);

            // Squeeze it
            mCanvas.scale(mAgentScale.getXScale(), mAgentScale.getYScale());
        }

        // Create the cache
        Bitmap bmp = Bitmap.createBitmap(mCroppedWindowSize.getWidth(), mCroppedWindowSize.getHeight(), Bitmap.Config.ARGB_8888);
        // Number of int elements needed to hold the cropped bitmap's bytes
        mPixelCache = new int[(bmp.getByteCount() + 3) / 4];
    }

    private void drawCanvas(Activity activity) {
        // Drawing into the scaled canvas shrinks the whole window; exceptions thrown here are
        // caught in captureFrame.
        activity.getWindow().getDecorView().draw(mCanvas);
    }

    private void drawOverlayMessages() {
        // Toasts are drawn before dialogs, so dialogs land on top; both helpers may remove entries
        // from mExtras.
        OverlayHelper.withToasts(mExtras, mCanvas);
        OverlayHelper.withDialogs(mExtras, mCanvas);
    }

    private void fillPixelCache() {
        // Nothing is copied until setScaledWindowSize has created the bitmap.
        if (mBitmap == null) {
            return;
        }
        // Copies the cropped region starting at row mTopOffset, with the bitmap width as stride;
        // mTopOffset plus the cropped height equals the bitmap height, so the copy ends at the
        // last row.
        mBitmap.getPixels(mPixelCache, 0, mBitmap.getWidth(), 0, mTopOffset, mCroppedWindowSize.getWidth(), mCroppedWindowSize.getHeight());
    }

    private void captureFrame(Activity activity) {
        if (mFrameHandler == null) {
            return;
        }
        try {
            drawCanvas(activity);
            // A successful draw re-enables the one-time error log.
            mViewCaptureExceptionLogged = false;
        } catch (Exception e) {
            // logging this multiple times is likely not productive, as the failure might happen regularly
            if (!mViewCaptureExceptionLogged) {
                log.error("Unable to capture screen", e);
                mViewCaptureExceptionLogged = true;
            }
            // On failure, overlays are skipped, the buffer keeps its previous contents, and the
            // handler is told no frame was produced.
            mFrameHandler.noFrameReturned();
            return;
        }

        drawOverlayMessages();
        // The keyboard is drawn last, on top of the window and overlays, and only once its overlay
        // reports ready.
        if (mKeyboardOverlay.isKeyboardOverlayReady()) {
            mKeyboardOverlay.draw(mCanvas);
        }

        // Pixels are copied on this thread before the handoff, so the executor task only wraps the
        // buffer for the handler.
        fillPixelCache();
        try {
            mExecutor.execute(mFrameProcessorRunnable);
        } catch (final RejectedExecutionException rej) {
            log.error("Unable to process screen capture. {}", rej.getMessage());
            mFrameHandler.noFrameReturned();
        }
    }

    @Override
    public void run() {
        // Without setup there is no handler to report to.
        if (mFrameHandler == null) {
            return;
        }
        Activity activity = mActivitySource.getForegroundActivity();

        // No capture happens when there is no foreground activity, masked fields are exposed, the
        // lifecycle is paused, or the foreground is the video activity.
        if (
                activity == null ||
                mFieldMasking.isExposed() ||
                mLifecycle.getCurrentState() == LifecycleState.PAUSED ||
                activity instanceof VideoActivity) {
            // Nothing that may be captured right now
            mFrameHandler.noFrameReturned();
            return;
        }

        // isScreenChanged clears its flag as it reads it, so it is asked once per run; pending
        // extras force a redraw even without a view change.
        if (mScreenChangeTracker.isScreenChanged() || !mExtras.isEmpty()) {
            captureFrame(activity);
        } else {
            // Without a change, the existing buffer is delivered directly on this thread rather
            // than through the executor.
            mFrameHandler.frameReady(new CaptureData<>(mPixelCache, VideoFormat.ARGB, mCroppedWindowSize));
        }
    }

    private Runnable getFrameProcessorRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Checked again because this runs later, on the executor thread.
                if (mFrameHandler == null) {
                    return;
                }
                CaptureData captureData = new CaptureData<>(mPixelCache, VideoFormat.ARGB, mCroppedWindowSize);
                mFrameHandler.frameReady(captureData);
            }
        };
    }

    @Override
    public int getVideoType() {
        return 2;
    }
}
