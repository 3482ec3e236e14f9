package com.salesforce.android.sos.capturer;

import android.os.Handler;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVPublisherEvent;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScreenEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Main class for initiating 'capture' of screen shares and camera streams.
 */
@Singleton
public class CaptureCoordinator implements Component, FrameHandler, AVCapturer.CaptureController {
    private static final ServiceLogger log = ServiceLogging.getLogger(CaptureCoordinator.class);

    /**
     * Replaced by 1000 / fps whenever a new capture runnable is set; for example, 15 fps gives 66
     * ms.
     */
    private int mInterFrameDelay = 200; //ms

    private boolean mIsCaptureActive = false;

    private boolean mVideoStreamActive = false;

    /**
     * Atomic because capture results can arrive from the publisher executor while scheduling
     * happens on the UI handler; true means one capture is queued or running.
     */
    private AtomicBoolean mIsCaptureFramePending = new AtomicBoolean(false);

    private CaptureRunnable mCaptureRunnable;
    private CaptureData mLastCaptureData;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    EventBus mBus;

    @Inject
    ActivitySource mActivitySource;

    @Inject
    Lifecycle mLifecycle;

    @Inject
    Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;

    @Inject
    Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;

    @Inject
    ScaleManager mScaleManager;

    @Inject
    ShareType mShareType;

    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    @Inject
    NetworkTestRunnable mNetworkTestRunnable;

    @Inject
    CaptureCoordinator() {
    }

    /**
     * Receives captured frames and changes of the captured video type.
     */
    public interface CaptureDataListener {

        /**
         * Called any time the type of video (screen, camera, etc.) being captured is changed.
         * @param videoType Type of video being captured.
         */
        void onVideoTypeChanged(int videoType);

        /**
         * Accepts a fully inflated capture data object that was able to be retrieved from the screen buffer.
         * @param captureData populated buffer.
         */
        void onFrameCaptured(CaptureData captureData);
    }

    /**
     * Listener that consuming services can use to be notified of screen frame captures.
     */
    CaptureDataListener mCaptureDataListener;

    /**
     * Returns the current capture runnable.
     * @return the current capture runnable.
     */
    public CaptureRunnable getCaptureRunnable() {
        return mCaptureRunnable;
    }

    /**
     * Return the last capture data.
     * @return last capture data.
     */
    public CaptureData getLastCaptureData() {
        return mLastCaptureData;
    }

    /**
     * Registers a receiver of captured data.
     * @param listener receiver of captured data.
     */
    public void setCaptureDataListener(CaptureDataListener listener) {
        mCaptureDataListener = listener;
    }

    /**
     * Indicates if capture has started
     * @return boolean indicating if capture has started
     */
    public boolean isCaptureActive() {
        return mIsCaptureActive;
    }

    /**
     * Starts the capture of frames. Will only invoke a callback for data receivers once they
     * have been registered.
     */
    @Override
    public int startCapture() {
        log.trace("Capture started");

        scheduleVideoCaptureNow();

        mIsCaptureActive = true;
        return 0;
    }

    /**
     * Stops the capture of frames.
     */
    @Override
    public int stopCapture() {
        log.trace("Capture stopped");

        haltVideoCapture();

        return 0;
    }

    /**
     * App was paused. If video is being captured, it needs to be stopped.
     */
    @Override
    public void onPause() {
        log.trace("Capture Paused");

        // With no runnable nothing was ever posted, so the pending flag is left unchanged.
        if(mCaptureRunnable != null) {
            mHandler.removeCallbacks(mCaptureRunnable);
            mIsCaptureFramePending.set(false);
        }
    }

    /**
     * App reopened or restart capture after a pause of capture
     */
    @Override
    public void onResume() {
        log.trace("Capture Resumed");
        scheduleVideoCaptureNow();
    }

    @Override
    public boolean isCaptureStarted() {
        return mIsCaptureActive;
    }

    @Override
    public AVCapturer.CaptureSettings getCaptureSettings() {
        if (mCaptureRunnable != null) {
            return mCaptureRunnable.getCaptureSettings();
        } else {
            return null;
        }
    }

    /**
     * Swaps the runnable only when its class changes; the same class keeps its current state and
     * settings.
     */
    private void setCaptureRunnable() {
        CaptureRunnable nextRunnable = getNextRunnable();

        if (mCaptureRunnable != null && mCaptureRunnable.getClass() == nextRunnable.getClass()) {
            // unchanged Runnable.
            return;
        }

        // Clears away if capture was in progress; it goes on below with the new runnable
        boolean capturePending = false;
        if (mCaptureRunnable != null) {
            mHandler.removeCallbacks(mCaptureRunnable);
            capturePending = mIsCaptureFramePending.getAndSet(false);
        }

        mCaptureRunnable = nextRunnable;
        mCaptureRunnable.setup(this);

        // Note: We must update the capture runnable values here since we may have silently grabbed a previously used
        // capture runnable and not pumped events via publish mechanism
        mCaptureRunnable.setScaledWindowSize(mScaleManager.getScaleFactorToAgent(),
                                                mScaleManager.getAgentWindowSize(),
                                                mScaleManager.getAgentTopOffset(),
                                                mScaleManager.getAgentLeftOffset());

        // Throws ArithmeticException if fps is 0, and settings must be non-null.
        mInterFrameDelay = 1000 / mCaptureRunnable.getCaptureSettings().getFps();

        if (mCaptureDataListener != null) {
            mCaptureDataListener.onVideoTypeChanged(mCaptureRunnable.getVideoType());
        }

        if (capturePending) {
            scheduleVideoCaptureNow();
        }
    }

    /**
     * Network test state overrides the share type; otherwise it reuses the current runnable if its
     * type already matches, and creates a new one from the provider if not.
     */
    private CaptureRunnable getNextRunnable() {
        // If we're in the NetworkTest state, always use it.
        if (mLifecycle.getCurrentState() == LifecycleState.NETWORK_TEST) {
            return mNetworkTestRunnable;
        }

        // Otherwise we have to map the runnable to the correct type.
        if (mShareType.getCurrentShareType().isCamera()) {
            if (!(mCaptureRunnable instanceof CameraCaptureRunnable)) {
                return mCameraCaptureRunnableProvider.get();
            } else {
                return mCaptureRunnable;
            }
        } else {
            if (!(mCaptureRunnable instanceof ScreenCaptureRunnable)) {
                return mScreenCaptureRunnableProvider.get();
            } else {
                return mCaptureRunnable;
            }
        }
    }

    @Override
    public void init() {
        // no op
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void destroy() {
        // no op
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    public void onEvent(ScreenEvent.ScaledWindowSizeChanged event) {
        // Only the window size of the current runnable is updated; the runnable itself is not swapped.
        if(mCaptureRunnable != null) {
            mCaptureRunnable.setScaledWindowSize(
                    event.getScale(),
                    event.getScaledWindowSize(),
                    event.getScaledTopOffset(),
                    event.getScaledLeftOffset());
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChange event) {
        SosShareType type = event.getCurrentShareType();

        // Only changes to or from screen sharing swap the runnable; changes between other share
        // types are ignored.
        if (type == SosShareType.ScreenSharing || event.getPreviousShareType() == SosShareType.ScreenSharing) {
            setCaptureRunnable();
            scheduleVideoCaptureNow();
        }
    }

    /**
     * Leaving the network test for a state that is not post-session sets the runnable again, so a
     * second swap can follow the switch.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        // First, swap out if a lifecycle event pertains to the Runnable
        LifecycleState state = event.getState();
        switch (state) {
            case AV_CLEANUP:
                haltVideoCapture();
                break;
            case INITIALIZING:
                setCaptureRunnable();
                break;
            case NETWORK_TEST:
                setCaptureRunnable();
                break;
            default:
                // Intentionally empty
        }

        // If we've left the network test for a non post session state, set our capture runnable.
        if (!event.getState().isPostSession() && event.getOldState() == LifecycleState.NETWORK_TEST) {
            setCaptureRunnable();
        }
    }

    public void onEvent(AVPublisherEvent event) {
        mVideoStreamActive = event.isPublisherActive();
    }

    /**
     * Callback from the {@link CaptureRunnable} after a frame has been captured.
     */
    @Override
    public void frameReady(CaptureData data) {

        // The frame is sent before the pending flag is cleared, so a new capture cannot overlap
        // the delivery.
        sendFrame(data);

        // WARNING: This check should occur before it schedules the next video capture. Because
        // the next capture can be executed before returning from mIsCaptureFramePending.
        mIsCaptureFramePending.set(false);

        // Set this as the 'last' capture frame.
        mLastCaptureData = data;

        //Schedule next capture at a delay.
        scheduleVideoCaptureDelay();
    }

    /**
     * Callback from the {@link CaptureRunnable} alerting that a frame could not be captured due to
     * current lack of production.
     */
    @Override
    public void noFrameReturned() {
        mIsCaptureFramePending.set(false);

        //Schedule next capture at a delay.
        scheduleVideoCaptureDelay();
    }

    private void sendFrame(CaptureData data) {
        // If we have no receiver, go no further. 
        if (!mVideoStreamActive || mCaptureDataListener == null) {
            return;
        }

        // Callback receiving of data to data receiver for processing.
        mCaptureDataListener.onFrameCaptured(data);
    }

    private void scheduleVideoCaptureNow() {
        // Only one capture may be pending at a time; a second request is logged and dropped.
        if (mIsCaptureFramePending.get()) {
            log.warn("Multiple captures active.");
        } else {
            mIsCaptureFramePending.set(true);
            // Removing first keeps at most one copy of the runnable in the handler queue.
            mHandler.removeCallbacks(mCaptureRunnable);
            mHandler.post(mCaptureRunnable);
        }
    }

    /**
     * Same single-pending rule, posted after the inter-frame delay to hold the frame rate.
     */
    private void scheduleVideoCaptureDelay() {
        if (mIsCaptureFramePending.get()) {
            log.warn("(Delayed) Multiple captures active.");
        } else {
            mIsCaptureFramePending.set(true);
            mHandler.removeCallbacks(mCaptureRunnable);
            mHandler.postDelayed(mCaptureRunnable, mInterFrameDelay);
        }
    }

    private void haltVideoCapture() {
        mHandler.removeCallbacks(mCaptureRunnable);
        mIsCaptureFramePending.set(false);
        mIsCaptureActive = false;
    }

}
