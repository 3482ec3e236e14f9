/*
 * Holds the camera state that subclasses share: the chosen physical camera, the preview surface
 * and whether preview is running. setPreviewSurface drives the cycle. It records the surface size,
 * stops any running preview, stores the new texture and calls the subclass's startPreview, and it
 * reports any exception through onStartPreviewFailed. swapPhysicalCamera flips between front and
 * back and restarts preview through the same path. The orientation helpers combine sensor, device
 * and display rotation into the shifts that subclasses apply to the on-screen preview and to
 * outgoing frames.
 */
package com.salesforce.android.sos.camera;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.capturer.VideoFormat;
import com.salesforce.android.sos.service.SosService;
import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class BaseCamera {

    private static final ServiceLogger log = ServiceLogging.getLogger(BaseCamera.class);

    /**
     * Frame dimensions. getFrameSize decides which one becomes the width from the device
     * orientation, and KitKatCamera requests 640x480 as its preview size.
     */
    protected static final int FRAME_LONG_SIDE_PX = 640;
    protected static final int FRAME_SHORT_SIDE_PX = 480;

    @Inject
    protected EventBus mBus;
    @Inject
    protected SosService mSosService;
    @Inject
    protected SosConfiguration mConfiguration;
    @Inject
    protected WindowManager mWindowManager;

    /**
     * Front or back camera to open. It is null until set, and KitKatCamera will not start preview
     * while it is null.
     */
    protected SosShareType mPhysicalCamera;

    protected SurfaceTexture mSurfaceTexture;
    /**
     * Surface size normalized so the horizontal dimension comes first. swapPhysicalCamera rebuilds
     * a Size from it to restart preview.
     */
    protected Rect mPreviewSurfaceRect;
    protected boolean mIsPreviewRunning = false;

    public boolean isPreviewRunning() {
        return mIsPreviewRunning;
    }

    protected abstract void startPreview() throws Exception;

    /**
     * Only drops the texture reference; KitKatCamera extends this to release its device.
     */
    public void stopPreview() {
        mSurfaceTexture = null;
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public void setPreviewSurface(SurfaceTexture surfaceTexture, Size surfaceSize) {
        // A vertical size is swapped, so 1080x1920 is stored as a 1920x1080 rect. A horizontal
        // 1920x1080 is kept as is.
        if (surfaceSize.isHorizontal()) {
            mPreviewSurfaceRect = new Rect(0, 0, surfaceSize.getWidth(), surfaceSize.getHeight());
        } else {
            mPreviewSurfaceRect = new Rect(0, 0, surfaceSize.getHeight(), surfaceSize.getWidth());
        }

        try {
            // Stopping must come before the assignment below, because stopPreview clears
            // mSurfaceTexture and would wipe the new texture.
            if (mIsPreviewRunning) {
                stopPreview();
            }
            mSurfaceTexture = surfaceTexture;
            startPreview();
        } catch(Exception e) {
            log.error("Unable to display video from {}: {}", this.getClass().getSimpleName(), e.getMessage());
            onStartPreviewFailed();
        }
    }

    public abstract CaptureData getFrame();
    public abstract VideoFormat getVideoFormat();
    public abstract void setTorch(boolean isOn);
    public abstract boolean isTorchOn();
    public abstract boolean isTorchAvailable();
    public abstract boolean isTorchAvailable(SosShareType shareType);
    public abstract void resetOrientation();

    public Size getFrameSize() {
        // Portrait yields 480x640 (width x height). Every other orientation yields 640x480.
        int currentOrientation = mSosService.getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return Size.create(FRAME_SHORT_SIDE_PX, FRAME_LONG_SIDE_PX);
        }
        return Size.create(FRAME_LONG_SIDE_PX, FRAME_SHORT_SIDE_PX);
    }

    protected abstract void onStartPreviewFailed();

    public void setPhysicalCamera(SosShareType physicalCamera) {
        mPhysicalCamera = physicalCamera;
    }

    public SosShareType getPhysicalCamera() {
        return mPhysicalCamera;
    }

    public void swapPhysicalCamera() {
        // Swapping needs both cameras enabled in the configuration; otherwise it only logs and
        // keeps the current camera.
        if (!mConfiguration.isFrontFacingCameraEnabled() || !mConfiguration.isBackFacingCameraEnabled()) {
            log.warn("Unable to swap cameras because the other camera is currently disabled by the application.");
            return;
        }

        // Front becomes back, and back or a null selection becomes front.
        mPhysicalCamera = (mPhysicalCamera == SosShareType.FrontFacingCamera) ? SosShareType.BackFacingCamera : SosShareType.FrontFacingCamera;

        // The texture argument is read before setPreviewSurface calls stopPreview, so the current
        // surface survives the restart. The stored rect is already horizontal, so it is not
        // swapped again.
        if (mIsPreviewRunning) {
            setPreviewSurface(mSurfaceTexture, Size.create(mPreviewSurfaceRect));
        }
    }

    /**
     * Rotation for the on-screen preview. For the front camera the display rotation is added to
     * the sensor rotation, and the sum is inverted in portrait. For any other selection the
     * display rotation is subtracted.
     */
    protected Orientation getDisplayOrientationShift(Orientation cameraOrientation, Orientation deviceOrientation, Orientation displayOrientation) {
        Orientation shift;
        if (mPhysicalCamera == SosShareType.FrontFacingCamera && deviceOrientation.isPortrait()) {
            shift = cameraOrientation.plus(displayOrientation).invert();
        } else if (mPhysicalCamera == SosShareType.FrontFacingCamera) {
            shift = cameraOrientation.plus(displayOrientation);
        } else {
            shift = cameraOrientation.subtract(displayOrientation);
        }
        return shift;
    }

    /**
     * Rotation attached to outgoing frames. It matches the display shift, except that the front
     * camera's sum is never inverted.
     */
    protected Orientation getFrameOrientationShift(Orientation cameraOrientation, Orientation displayOrientation) {
        Orientation shift;
        if (mPhysicalCamera == SosShareType.FrontFacingCamera) {
            shift = cameraOrientation.plus(displayOrientation);
        } else {
            shift = cameraOrientation.subtract(displayOrientation);
        }
        return shift;
    }

    protected Orientation getDeviceOrientation() {
        int orientation = mSosService.getResources().getConfiguration().orientation;
        // Any configuration value other than portrait, including undefined, counts as landscape.
        return orientation == Configuration.ORIENTATION_PORTRAIT ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
    }

    protected Orientation getDisplayOrientation() {
        // Rotations 90, 180 and 270 map to EAST, SOUTH and WEST. Rotation 0 and any unrecognized
        // value map to NORTH.
        int rotation = mWindowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return Orientation.EAST;
            case Surface.ROTATION_180:
                return Orientation.SOUTH;
            case Surface.ROTATION_270:
                return Orientation.WEST;
            case Surface.ROTATION_0:
            default:
                return Orientation.NORTH;
        }
    }
}
