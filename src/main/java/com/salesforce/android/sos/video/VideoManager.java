/*
 * Runs the full-screen video activity used for camera sharing. It reacts to event-bus messages
 * (lifecycle states, share-type changes, subscriber connections, activity creation and
 * destruction) by launching or finishing the activity and placing the local camera surface and the
 * agent's video surface into its containers. setup must run before any of this, because it
 * registers with the bus and the AV listener and caches the camera and torch availability used at
 * launch; teardown undoes both registrations. The activity reference is held only between its
 * Create event and its Destroy event or stopVideoActivity, and most handlers do nothing while it
 * is null. The micro view's centre and size are also reported, scaled for the agent, through
 * AgentDimensions.
 */
package com.salesforce.android.sos.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAVListener;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.av.AVSubscriberEvent;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.CaptureEvent;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.AgentDimensions;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;
import com.salesforce.android.sos.video.views.AgentVideoSurface;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import com.salesforce.android.sos.video.views.VideoContainer;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * VideoManager is responsible for showing and hiding the VideoActivity.
 * This class also sets up the local and remote video surfaces.
 */
@Singleton
public class VideoManager implements Component, SosAVListener,
        VideoActivity.Listener, VideoContainer.OnMeasureListener,
        CameraVideoSurface.Listener, AgentDimensions {

    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject Injector mInjector;
    @Inject BaseCamera mCamera;
    @Inject CameraVideoSurface mCameraVideoSurface;
    @Inject CameraValidator mCameraValidator;
    @Inject ScaleManager mScaleManager;
    @Inject WindowSizeSource mWindowSizeSource;
    @Inject ShareType mShareType;
    @Inject Lifecycle mLifecycle;
    @Inject Typeface mTypeface;
    @Inject Resources mResources;
    @Inject AudioLevelView mAudioLevelView;
    @Inject SessionInfoSource mSessionInfoSource;
    @Inject SosConfiguration mConfiguration;
    @Inject public VideoManager() {
        // No-op to setup Dagger constructor
    }

    /**
     * Pixel margin between the micro view and the window edge. VideoModule reads it with
     * getDimensionPixelSize. It is passed to the activity and also used in getContainerPosition,
     * so both agree on where the micro view sits.
     */
    @Inject @Named("microViewMargin") int mMicroViewMargin;

    /**
     * Both availability codes start at 1 and are replaced by the validator's values in setup. They
     * are forwarded unchanged to VideoActivity.launch, and evaluateLifecycleState tests them
     * against 2 and 1.
     */
    private int mCameraAvailability = 1;
    private int mTorchAvailability = 1;
    /**
     * Set only on ActivityEvent.Create for a VideoActivity. Cleared on that activity's Destroy
     * event or in stopVideoActivity. Null is the guard most methods check before touching the UI.
     */
    private VideoActivity mVideoActivity;
    /**
     * Taken from the subscriber on Connected, and cleared after leaving its parent on Disconnected
     * or Error. It is attached to a container only in evaluateLifecycleState.
     */
    private AgentVideoSurface mAgentVideoSurface;
    /**
     * Kept even while no activity exists, so onLoaded can give a newly shown activity the current
     * mute state.
     */
    private boolean mIsMuted;

    @Override
    public void setup() {
        // Registration comes first so lifecycle and share-type events are delivered from now on.
        mBus.register(this);
        Sos.addAVListener(this);

        // The values are cached once per setup; startVideoActivity and evaluateLifecycleState use
        // these copies instead of asking the validator again.
        mCameraAvailability = mCameraValidator.getCameraAvailability();
        mTorchAvailability = mCameraValidator.getTorchAvailability(mCamera);
    }

    @Override
    public void teardown() {
        Sos.removeAVListener(this);
        mBus.unregister(this);
    }

    /* LifecycleEvents */

    public void onEvent(LifecycleEvent.NewState e) {
        // The checks run in a fixed order. An INITIALIZING session with a camera share type
        // launches the activity. A post-session state stops it. A state past AV_CONNECTION with no
        // activity is ignored. Anything else goes to evaluateLifecycleState.
        LifecycleState currentState = e.getState();
        LifecycleState oldState = e.getOldState();

        // Start the video activity when a new session starts with a camera share type
        if (currentState.equals(LifecycleState.INITIALIZING) && mShareType.getCurrentShareType().isCamera()) {
            // Launches with the current share type, so the physical camera matches the session.
            startVideoActivity(mShareType.getCurrentShareType());
            return;
        }
        if (currentState.isPostSession()) {
            // stopVideoActivity does nothing if no activity is held, so this is harmless when the
            // session ends without video.
            stopVideoActivity();
            return;
        }

        // Skip evaluation when the video activity isn't shown
        if (currentState.isAfter(LifecycleState.AV_CONNECTION) && mVideoActivity == null) {
            return;
        }

        // evaluateLifecycleState returns early on a null activity too, so states up to
        // AV_CONNECTION without an activity end there.
        evaluateLifecycleState(currentState, oldState);
    }

    /* SosAVListener */

    @Override public void onAudioLevel(float level) {
        // No-op
    }

    @Override public void onLocalAudioToggled(boolean isOpen) {
        // isOpen false means the local microphone is muted. The value is stored first so it
        // survives until an activity exists.
        mIsMuted = !isOpen;

        if (mVideoActivity != null) {
            mVideoActivity.setMuted(mIsMuted);
        }
    }

    @Override public void onAgentAudioToggled(boolean isAgentMuted) {
        // No-op

    }

    @Override public void onVideoToggled(boolean isPaused) {
        // No-op
    }

    /* AVSubscriberEvent */

    public void onEvent(AVSubscriberEvent.Connected e) {
        // The subscriber's view is assumed to be an AgentVideoSurface. It is only stored here; it
        // moves into the layout once the state is PAUSED or CONNECTED.
        mAgentVideoSurface = (AgentVideoSurface) e.getSubscriber().getView();
    }

    public void onEvent(AVSubscriberEvent.Disconnected e) {
        // The view is removed from its parent before the reference is dropped, so a disconnected
        // stream does not stay in the layout.
        if (mAgentVideoSurface != null && mAgentVideoSurface.getParent() != null) {
            ((ViewGroup) mAgentVideoSurface.getParent()).removeView(mAgentVideoSurface);
        }
        mAgentVideoSurface = null;
    }

    public void onEvent(AVSubscriberEvent.Error e) {
        // An error is handled exactly like a disconnect.
        if (mAgentVideoSurface != null && mAgentVideoSurface.getParent() != null) {
            ((ViewGroup) mAgentVideoSurface.getParent()).removeView(mAgentVideoSurface);
        }
        mAgentVideoSurface = null;
    }

    /* ActivityEvents that we listen for */

    public void onEvent(ActivityEvent.Create e) {
        Activity activity = e.getActivity();

        // Only the first VideoActivity is adopted; a Create for a second one while another is held
        // is ignored. Listener, typeface, audio view and micro-view size and margin are set here,
        // ahead of the activity's onLoaded callback.
        if (activity instanceof VideoActivity && mVideoActivity == null) {
            mVideoActivity = (VideoActivity) activity;
            mVideoActivity.setListener(this);
            mVideoActivity.setTypeface(mTypeface);
            mVideoActivity.setAudioLevelView(mAudioLevelView);
            mVideoActivity.setMicroViewSize(mScaleManager.getCameraMicroViewSize());
            mVideoActivity.setMicroViewMargin(mMicroViewMargin);
        }
    }

    public void onEvent(ActivityEvent.Destroy e) {
        // The comparison is by identity, so Destroy events for other activities, or for one
        // already cleared by stopVideoActivity, return here.
        if (e.getActivity() != mVideoActivity) {
            return;
        }

        // The surfaces are shared objects and a view can only have one parent. They are detached
        // so the next activity's containers can take them.
        detachViews();
        mVideoActivity = null;
    }

    /* CaptureEvent */

    public void onEvent(CaptureEvent.ShareTypeChange e) {
        final SosShareType currentShareType = e.getCurrentShareType();
        final SosShareType previousShareType = e.getPreviousShareType();
        // True only when both the old and the new type are camera types, i.e. a switch between two
        // camera share types.
        final boolean isCameraShareType = currentShareType.isCamera() && previousShareType.isCamera();
        final boolean shareTypeChanged = currentShareType != previousShareType;

        if (isCameraShareType && shareTypeChanged) {
            // The physical camera is swapped in place rather than relaunching the activity.
            mCamera.swapPhysicalCamera();
            if (mVideoActivity != null) {
                mVideoActivity.setCurrentCamera(currentShareType);
            }
        } else if (currentShareType.isCamera() && mVideoActivity == null) {
            startVideoActivity(currentShareType);
        }
    }

    private void startVideoActivity(SosShareType shareType) {
        // The camera and the surface listener are set before launch, so the surface-ready callback
        // reaches this manager. The activity itself is picked up later through
        // ActivityEvent.Create.
        mCamera.setPhysicalCamera(shareType);
        mCameraVideoSurface.setListener(this);
        mAudioLevelView.setup();
        // The activity opens minimized unless field services mode is enabled.
        final boolean isMinimized = !mConfiguration.isFieldServicesEnabled();
        VideoActivity.launch(mContext, shareType, mCameraAvailability, mTorchAvailability,
                isMinimized,
                mConfiguration.isKeepScreenOn());
    }

    /**
     * Teardown order: stop the audio view; unhook the agent container's measure listener so the
     * finishing activity stops calling onVideoContainerMeasured; finish the activity; stop the
     * preview; clear the surface listener; detach both surfaces.
     */
    private void stopVideoActivity() {
        if (mVideoActivity != null) {
            mAudioLevelView.teardown();

            VideoContainer videoCamera = (VideoContainer) mVideoActivity.findViewById(R.id.sos_video_agent);
            if (videoCamera != null) {
                videoCamera.setOnMeasureListener(null);
            }

            mVideoActivity.finish();
            // Cleared right away, so the Destroy event that follows finish finds no match and
            // returns early.
            mVideoActivity = null;

            mCamera.stopPreview();
            mCameraVideoSurface.setListener(null);
            detachViews();
        }
    }

    /* VideoActivity.Listener */

    @Override public void onLoaded() {
        // Ignore load events if the mVideoActivity has already been destroyed
        if (mVideoActivity == null) {
            // Load can arrive after stopVideoActivity has already cleared the reference.
            return;
        }

        // Update the camera size
        Size frameSize = mCamera.getFrameSize();
        // The surface gets the camera's current frame size on every load, because the module
        // seeded it only once, at creation.
        mCameraVideoSurface.setSourceFrameSize(frameSize);

        // Bind the CameraVideo to the container
        VideoContainer cameraContainer = (VideoContainer) mVideoActivity.findViewById(R.id.sos_video_camera);
        // The layout must contain sos_video_camera; the result is used without a null check.
        cameraContainer.setVideoSurface(mCameraVideoSurface, mScaleManager.getCameraMicroViewSize());
        cameraContainer.setOnMeasureListener(this);

        // Add to layout
        mVideoActivity.addVideoContainer(cameraContainer);
        mVideoActivity.setCurrentCamera(mShareType.getCurrentShareType());
        mVideoActivity.setMuted(mIsMuted);

        // Set initial status if we are not in a connected state
        LifecycleState state = mLifecycle.getCurrentState();
        // CONNECTED shows gesture help. States before WAITING get a status message; for a state
        // matched by neither case in updateVideoActivityStatus, that is the connecting text.
        if (state == LifecycleState.CONNECTED) {
            mVideoActivity.showGestureInformation();
        } else if (state.isBefore(LifecycleState.WAITING)) {
            updateVideoActivityStatus(state, null);
        }

        syncMicroPosition();
        // With a null old state, a JOINING state shows the joining text rather than reconnecting.
        evaluateLifecycleState(state, null);
    }

    @Override public void onOrientationChange() {
        // After the camera orientation is reset, the frame size is read again and pushed to the
        // surface, and the micro position is re-sent.
        mCamera.resetOrientation();

        Size size = mCamera.getFrameSize();
        mCameraVideoSurface.setSourceFrameSize(size);
        syncMicroPosition();
    }

    @Override public void activityShouldFinish() {
        // Posted every time. The activity is closed only outside field services mode.
        mBus.post(new CameraEvent.BackButtonPressed());

        // Close the video and reset the camera button unless Field Services mode is enabled
        if (!mConfiguration.isFieldServicesEnabled()) {
            stopVideoActivity();
            // Tells API listeners the camera is now off, so their toggle resets.
            mBus.post(new ApiEvent.CameraToggled(false));
        }
    }

    @Override
    public void onLongPressDown() {
        // Enable torch
        if (mCamera.isPreviewRunning() && mCamera.isTorchAvailable() && mVideoActivity != null && !mCamera.isTorchOn()) {
            // Turn on the light
            mCamera.setTorch(true);
            mVideoActivity.setTorchOn(true);
        }
    }

    @Override
    public boolean onLongPressUp() {
        // Disable torch
        if (mCamera.isPreviewRunning() && mCamera.isTorchAvailable() && mVideoActivity != null && mCamera.isTorchOn()) {
            mCamera.setTorch(false);
            mVideoActivity.setTorchOn(false);
            return true;
        }

        return false;
    }

    @Override public void onDoubleTap() {
        LifecycleState state = mLifecycle.getCurrentState();

        // Before JOINING the swap is done locally. After JOINING a CameraSwap event is posted for
        // other handlers. At exactly JOINING nothing happens.
        if (state.isBefore(LifecycleState.JOINING)) {
            mCamera.swapPhysicalCamera();
        } else if (state.isAfter(LifecycleState.JOINING)) {
            mBus.post(new CameraEvent.CameraSwap());
        }
    }

    /* Video Container */

    @Override
    public void onVideoContainerMeasured(VideoContainer container, Size fullSize) {
        // Containers without a surface have nothing to size.
        if (container.getVideoSurface() == null) {
            return;
        }

        // The surface is sized by zoomToFit from the measured full size and the container size.
        // Centre gravity then keeps any overflow evenly split on both sides.
        Size size = mScaleManager.zoomToFit(fullSize, container.getContainerSize());

        // Bring the container to the front when its view state is 1
        if (container.getViewState() == 1) {
            container.bringToFront();
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.getWidth(), size.getHeight());
        layoutParams.gravity = Gravity.CENTER;

        View videoSurfaceView = container.getVideoSurface().asView();
        videoSurfaceView.setLayoutParams(layoutParams);
    }

    /* CameraVideoSurface.Listener */

    /**
     * Triggered by the mCameraVideoSurface when the SurfaceTexture is ready. Firing
     * this event calls {@link BaseCamera#setPreviewSurface(SurfaceTexture, Size)} to assign the
     * surface for the local video preview.
     *
     * @param texture Provided by the CameraVideoSurface
     */
    @Override public void onCameraSurfaceReady(SurfaceTexture texture) {
        mCamera.setPreviewSurface(texture, mWindowSizeSource.getWindowSize());
    }

    /**
     * Triggered by the mCameraVideoSurface when the SurfaceTexture is ready to be destroyed.
     * Firing this event calls {@link BaseCamera#stopPreview()} to trip the proper
     * steps to unassign the surface in the camera.
     */
    @Override public void onCameraSurfaceStopped() {
        mCamera.stopPreview();
    }

    /* AgentDimensions */

    @Override public Coordinate getAgentContainerPosition() {
        // The micro view's centre is converted into the agent's coordinate space.
        return mScaleManager.scaleToAgent(getContainerPosition());
    }

    @Override public Size getAgentContainerSize() {
        Size size = mScaleManager.getCameraMicroViewSize();
        return mScaleManager.scaleToAgent(size);
    }

    /**
     * The micro view sits in the bottom-right corner, inset by the margin. The method returns its
     * centre. Example: window 1080x1920, micro view 300x400, margin 20. The offsets are
     * 1080-300-20=760 and 1920-400-20=1500, giving centre (760+150, 1500+200) = (910, 1700).
     */
    public Coordinate getContainerPosition() {
        Size windowSize = mWindowSizeSource.getWindowSize();

        Size size = mScaleManager.getCameraMicroViewSize();
        int xOffset = Math.round(windowSize.getWidth() - size.getWidth() - mMicroViewMargin);
        int yOffset = Math.round(windowSize.getHeight() - size.getHeight() - mMicroViewMargin);

        return Coordinate.create(xOffset + size.getWidth()/2, yOffset + size.getHeight()/2);
    }

    private void syncMicroPosition() {
        Coordinate coordinate = getContainerPosition();

        // Sends the centre in local window pixels. It is called after load and on each orientation
        // change.
        Sos.setPosition(coordinate.getX(), coordinate.getY());
    }

    /* Internal Helpers */

    private void evaluateLifecycleState(LifecycleState currentState, LifecycleState oldState) {
        if (mVideoActivity == null) {
            return;
        }

        // WAITING and JOINING only update the status text. PAUSED and CONNECTED set up the full
        // view. Other states do nothing.
        switch(currentState) {
            case WAITING:
            case JOINING:
                updateVideoActivityStatus(currentState, oldState);
                break;
            case PAUSED:
            case CONNECTED:
                // Gesture help appears when the cached camera availability is 2 or the torch
                // availability is anything but 1.
                if (mCameraAvailability == 2 || mTorchAvailability != 1) {
                    mVideoActivity.showGestureInformation();
                }

                mVideoActivity.showFullDock();

                // A surface already under a VideoContainer is skipped, so repeated
                // PAUSED/CONNECTED evaluations do not re-add it. A surface under some other parent
                // is removed first, since a view can have only one parent.
                if (mAgentVideoSurface != null && !(mAgentVideoSurface.getParent() instanceof VideoContainer)) {
                    if (mAgentVideoSurface.getParent() != null) {
                        ((ViewGroup) mAgentVideoSurface.getParent()).removeView(mAgentVideoSurface);
                    }

                    // Uses the same sos_video_agent container that stopVideoActivity later
                    // unhooks.
                    VideoContainer container = (VideoContainer) mVideoActivity.findViewById(R.id.sos_video_agent);
                    container.setVideoSurface(mAgentVideoSurface, mScaleManager.getCameraMicroViewSize());
                    container.setOnMeasureListener(this);
                    mVideoActivity.addVideoContainer(container);
                }

                // Update our interface to show the recording status
                mVideoActivity.recordingEnabled(mSessionInfoSource.getSessionInfo().isSessionRecordingEnabled());
                break;
        }
    }

    private void updateVideoActivityStatus(LifecycleState currentState, LifecycleState oldState) {
        if (mVideoActivity == null) {
            return;
        }

        // The connecting text is the default for any state other than WAITING and JOINING.
        int status = R.string.sos_ui_status_connecting;
        switch (currentState) {
            case WAITING:
                status = R.string.sos_waiting_for_agent;
                break;
            case JOINING:
                // JOINING reached from a later state means the session fell back, so it reads
                // "reconnecting". A null or earlier old state reads "agent joining".
                status = (oldState != null) && oldState.isAfter(LifecycleState.JOINING) ?
                        R.string.sos_reconnecting : R.string.sos_agent_joining;
                break;
        }

        mVideoActivity.setStatusMessage(status);
    }

    private void detachViews() {
        // Both surfaces outlive the activity. Removing them from their parents lets the next
        // activity's containers add them without a parent conflict.
        if (mAgentVideoSurface != null && mAgentVideoSurface.getParent() != null) {
            ((ViewGroup) mAgentVideoSurface.getParent()).removeView(mAgentVideoSurface);
        }

        if (mCameraVideoSurface != null && mCameraVideoSurface.getParent() != null) {
            ((ViewGroup) mCameraVideoSurface.getParent()).removeView(mCameraVideoSurface);
        }
    }

}
