package com.salesforce.android.sos.capturer;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.ApiEvent;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.camera.CameraEvent;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the share type for the session
 */
@Singleton
public class ShareTypeManager implements Component, ShareType {
    private static final ServiceLogger log = ServiceLogging.getLogger(ShareTypeManager.class);

    @Inject
    EventBus mBus;

    @Inject
    CameraValidator mCameraValidator;

    @Inject
    SosConfiguration mConfiguration;

    private SosShareType mCurrentShareType;
    /**
     * Stays null until the session leaves a camera share type. The toggle logic relies on that
     * null.
     */
    private SosShareType mLastUsedCamera;

    /**
     * Accessor method for the current shareType
     */
    @Override
    public SosShareType getCurrentShareType() {
        return mCurrentShareType;
    }

    /**
     * Returns the last camera share type that was switched away from
     */
    @Override
    public SosShareType getLastUsedCamera() {
        return mLastUsedCamera;
    }

    @Inject
    ShareTypeManager() {
    }

    @Override
    public void setup() {
        mBus.register(this);
        // Must run after mBus.register so that events are received from the start.
        mCurrentShareType = getInitialShareType();

        // In Field Services mode, or when starting on a camera, use the validator's default camera
        if (mConfiguration.isFieldServicesEnabled() || mCurrentShareType.isCamera()) {
            mCurrentShareType = mCameraValidator.getDefaultShareType();
        }
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    /**
     * Called to get the initial share type for the session.
     * Uses the validator's default camera if a camera is configured as default and two-way video
     * is usable, otherwise screen sharing.
     */
    @Override
    public SosShareType getInitialShareType() {
        if (mConfiguration.getDefaultShareType().isCamera() && mCameraValidator.isTwoWayVideoUsable()) {
            return mCameraValidator.getDefaultShareType();
        }
        return SosShareType.ScreenSharing;
    }

    /**
     * Returns true if two-way video is usable.
     */
    @Override
    public boolean isCameraAvailable() {
        return mCameraValidator.isTwoWayVideoUsable();
    }

    public void setShareType(SosShareType shareType) {
        SosShareType previous = mCurrentShareType;
        mCurrentShareType = shareType;

        // Only a camera is remembered, so toggling the camera back on returns to the camera used
        // last.
        if (previous.isCamera()) {
            mLastUsedCamera = previous;
        }
        // Posts the change even if the new type equals the previous one. Only request events
        // filter out no-op changes.
        mBus.post(new CaptureEvent.ShareTypeChange(previous, shareType));
    }

    public void onEvent(CameraEvent.CameraSwap swap) {
        // A swap while screen sharing does nothing.
        if (mCurrentShareType == SosShareType.BackFacingCamera) {
            setShareType(SosShareType.FrontFacingCamera);
        } else if (mCurrentShareType == SosShareType.FrontFacingCamera) {
            setShareType(SosShareType.BackFacingCamera);
        }
    }

    public void onEvent(ApiEvent.CameraToggled cameraToggledEvent) {
        boolean turnItOn = cameraToggledEvent.isCameraEnabled();

        if (mConfiguration.isFieldServicesEnabled()) {
            log.warn("Camera toggle is not available during Field Services mode.");
            return;
        }
        // If a two-way video toggle came in, and we know that this device doesn't have a useable camera
        if (turnItOn && mCameraValidator.getCameraAvailability() == 1) {
            // Bail with a warning
            log.warn("Unable to start Two-way video because it is not supported by this device.");
            return;
        }

        // The first time the camera is turned on during screen sharing, the validator's default
        // camera is used.
        if (turnItOn && mLastUsedCamera == null && mCurrentShareType == SosShareType.ScreenSharing) {
            // If we haven't used a camera before then lets use the camera that the validator tells us
            setShareType(mCameraValidator.getDefaultShareType());
        } else if (turnItOn && mLastUsedCamera != null) {
            // Revert to use the camera we used the last time
            setShareType(mLastUsedCamera);
        } else {
            // Otherwise fall back to screen sharing
            setShareType(SosShareType.ScreenSharing);
        }
    }

    public void onEvent(CaptureEvent.ShareTypeChangeRequest request) {
        SosShareType desiredShareType = request.getShareType();

        // A request for the current type does nothing and posts no event.
        if (desiredShareType.equals(mCurrentShareType)) {
            return;
        } else if (desiredShareType.equals(SosShareType.ScreenSharing) && mConfiguration.isFieldServicesEnabled()) {
            log.warn("Screen sharing is not available in Field Services mode");
            return;
        } else if (desiredShareType.equals(SosShareType.FrontFacingCamera) && !mCameraValidator.isFrontFacingCameraUsable()) {
            log.warn("Front Facing Camera is not available. Unable to change share type.");
            return;
        } else if (desiredShareType.equals(SosShareType.BackFacingCamera) && !mCameraValidator.isBackFacingCameraUsable()) {
            log.warn("Back Facing Camera is not available. Unable to change share type.");
            return;
        }

        setShareType(desiredShareType);
    }
}
