/*
 * Drives a camera through the pre-camera2 android.hardware.Camera API. startPreview finds the
 * device facing the chosen way and opens it. It then configures a 640x480 NV21 preview with one
 * callback buffer, attaches the surface texture and posts PreviewStarted. The preview callback
 * only marks that the buffer holds a new frame. getFrame hands that buffer out through a single
 * reused CaptureData and re-queues it, so the camera fills the next frame only after each read.
 * stopPreview releases the device, and torch and orientation changes act on the open device.
 */
package com.salesforce.android.sos.camera;

import android.hardware.Camera;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.capturer.CaptureData;
import com.salesforce.android.sos.capturer.VideoFormat;
import com.salesforce.android.sos.util.Orientation;
import com.salesforce.android.sos.util.Size;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Represents the front or back-facing camera and its settings
 */
@SuppressWarnings("deprecation")
public class KitKatCamera extends BaseCamera {

    private static final ServiceLogger log = ServiceLogging.getLogger(KitKatCamera.class);
    private static final VideoFormat VIDEO_FORMAT = VideoFormat.NV21;
    /**
     * Returned by getCameraId when no camera faces the requested way.
     */
    private static final int CAMERA_NOT_FOUND = -1;
    /**
     * The open device, or null when preview is stopped or opening failed.
     */
    Camera mCameraDevice;
    /**
     * Single frame wrapper reused by every getFrame call. It is rebuilt in configureDevice and
     * cleared on stop.
     */
    private CaptureData<byte[]> mCaptureData;
    private Camera.CameraInfo mCameraInfo;
    /**
     * The only buffer queued with the camera, sized in configureDevice from the preview size the
     * device accepted.
     */
    private byte[] mPreviewBuffer;
    /**
     * Set by the preview callback when the buffer has been filled and cleared by getFrame, so each
     * frame is handed out only once.
     */
    private boolean mReceivedPreviewData = false;

    @Inject
    public KitKatCamera() {
        super();
    }

    /**
     * Returns the index of the first camera facing the requested way. Share types that are not
     * cameras always give CAMERA_NOT_FOUND.
     */
    private int getCameraId(SosShareType shareType) {
        int cameraId = CAMERA_NOT_FOUND;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && shareType == SosShareType.FrontFacingCamera) ||
                    (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK && shareType == SosShareType.BackFacingCamera)) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Needs both the opened device and its info; startPreview sets these before calling.
     */
    private void configureDevice() {
        if (mCameraDevice == null || mCameraInfo == null) {
            return;
        }

        // After a stop, mCaptureData is still null at this point, so only the display orientation
        // is set here. The frame shift is passed to the new CaptureData below.
        resetOrientation();

        // Bind the buffer callback
        mCameraDevice.setPreviewCallbackWithBuffer(mPreviewCallback);

        // Configure over-the-wire format parameters
        Camera.Parameters params = mCameraDevice.getParameters();
        params.setPreviewSize(FRAME_LONG_SIDE_PX, FRAME_SHORT_SIDE_PX);
        params.setPictureSize(FRAME_LONG_SIDE_PX, FRAME_SHORT_SIDE_PX);
        // Each group is applied in its own setParameters call on freshly read parameters. A group
        // the device rejects is only logged and does not block the later groups.
        setCameraParameters(params);

        params = mCameraDevice.getParameters();
        params.setPictureFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        params.setPreviewFormat(VIDEO_FORMAT.getAndroidVideoFormat());
        setCameraParameters(params);

        // Set the focus mode
        params = mCameraDevice.getParameters();
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        setCameraParameters(params);

        // Reads back the size the device actually kept, which stays at its earlier value if the
        // size request was rejected.
        Camera.Size frameSize = mCameraDevice.getParameters().getPreviewSize();
        Size imageSize = Size.create(frameSize.width, frameSize.height);
        mPreviewBuffer = new byte[getVideoBufferSizeNV21(imageSize)];

        // Queues the one buffer. With setPreviewCallbackWithBuffer, the camera writes frames only
        // into queued buffers.
        mCameraDevice.addCallbackBuffer(mPreviewBuffer);

        Orientation sensorOrientation = Orientation.wrap(mCameraInfo.orientation);
        Orientation rotation = getDisplayOrientation();

        // CaptureData wraps the same array the camera writes into, so its contents change whenever
        // a new frame arrives.
        mCaptureData = new CaptureData(mPreviewBuffer, VIDEO_FORMAT, imageSize, getFrameOrientationShift(sensorOrientation, rotation));
    }

    private int getVideoBufferSizeNV21(Size imageSize) {
        // Full-size Y plane followed by two half-size chroma planes
        int yStride = imageSize.getWidth();
        int yHeight = imageSize.getHeight();

        // Chroma dimensions round up. For 640x480 the chroma planes are 320x240, giving 307200 +
        // 2*76800 = 460800 bytes. An odd width of 5 gives a chroma stride of 3.
        int uvStride = ((yStride + 1) / 2);
        int uvHeight = ((yHeight + 1) / 2);

        return yStride * yHeight + 2 * uvStride * uvHeight;
    }

    private void setCameraParameters(Camera.Parameters params) {
        // Without an open device or a chosen camera, the change is dropped with an error log.
        if (mCameraDevice == null || mPhysicalCamera == null) {
            log.error("Camera is not properly initialized.");
            return;
        }

        try {
            mCameraDevice.setParameters(params);
        } catch (RuntimeException e) {
            log.warn("Unable to change parameters on {}", mPhysicalCamera.name());
        }
    }

    @Override
    public void startPreview() throws IOException {
        // These two early exits return without posting PreviewFailed, so listeners receive neither
        // event.
        if (mPhysicalCamera == null) {
            log.error("Failed to start camera preview. Camera device not chosen.");
            return;
        }

        int cameraId = getCameraId(mPhysicalCamera);
        if (cameraId == CAMERA_NOT_FOUND) {
            log.error("Failed to start camera preview. Unable to find {}", mPhysicalCamera.name());
            return;
        }

        // A second call while running does nothing. setPreviewSurface stops the preview first, so
        // a new surface always goes through a fresh open.
        if (!mIsPreviewRunning) {
            mReceivedPreviewData = false;

            mCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, mCameraInfo);

            // A null device leads to PreviewFailed. An exception thrown by open reaches
            // setPreviewSurface, which logs it and reports the failure.
            mCameraDevice = Camera.open(cameraId);
            if (mCameraDevice != null) {

                // Configure the device, then activate the screen preview
                configureDevice();
                // A null texture is left unset rather than passed to the device.
                if (mSurfaceTexture != null) {
                    mCameraDevice.setPreviewTexture(mSurfaceTexture);
                }
                mCameraDevice.startPreview();
                // The flag is set only after the device's startPreview returns, so a failure above
                // leaves it false.
                mIsPreviewRunning = true;
                mBus.post(new CameraEvent.PreviewStarted());
            } else {
                onStartPreviewFailed();
            }
        }
    }

    @Override
    public void stopPreview() {
        super.stopPreview();

        // The base class has already cleared the texture; with no device there is nothing else to
        // release.
        if (mCameraDevice == null) {
            return;
        }

        if (mIsPreviewRunning) {
            mCameraDevice.stopPreview();
            mIsPreviewRunning = false;
        }

        // Detach the preview callback before releasing the device
        mCameraDevice.setPreviewCallback(null);
        mCameraDevice.release();
        mCameraDevice = null;
        // Dropping the CaptureData makes getFrame return null until configureDevice builds a new
        // one.
        mCaptureData = null;
    }

    @Override
    public void setTorch(boolean isOn) {
        // Acts only on an open device that supports torch mode; otherwise the call is ignored.
        if (mPhysicalCamera == null || mCameraDevice == null) {
            return;
        }

        if (!isTorchAvailable(mPhysicalCamera)) {
            log.debug("Torch is not available for {}", mPhysicalCamera.name());
            return;
        }

        Camera.Parameters params = mCameraDevice.getParameters();
        params.setFlashMode(isOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        setCameraParameters(params);
    }

    @Override
    public boolean isTorchOn() {
        if (mCameraDevice == null) {
            return false;
        }
        Camera.Parameters params = mCameraDevice.getParameters();
        // A null flash mode, as reported when the device has no flash, reads as off.
        return params.getFlashMode() != null &&
                params.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchAvailable() {
        if (mCameraDevice == null) {
            return false;
        }
        Camera.Parameters params = mCameraDevice.getParameters();
        // Requires both a current flash mode and torch among the supported flash modes.
        return params.getFlashMode() != null && params.getSupportedFlashModes() != null &&
                params.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public boolean isTorchAvailable(SosShareType shareType) {
        if (!shareType.isCamera()) {
            return false;
        }

        // The open device answers directly, because opening a camera that is already held would
        // fail.
        if (shareType == mPhysicalCamera && mCameraDevice != null) {
            return isTorchAvailable();
        }

        Camera camera = null;
        try {
            // Any other camera is opened only for this probe, with preview started, and released
            // afterwards. If opening or starting fails, whatever was opened is released and false
            // is returned.
            camera = Camera.open(getCameraId(shareType));
            camera.startPreview();

        } catch (Exception e) {
            if (camera != null) {
                camera.release();
            }
            log.error("Unable to access camera {} for torch detection.", shareType.name());
            return false;
        }

        Camera.Parameters params = camera.getParameters();
        boolean torchIsAvailable = camera != null && params.getFlashMode() != null &&
                params.getSupportedFlashModes() != null &&
                params.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);

        // clean up
        camera.stopPreview();
        camera.release();
        return torchIsAvailable;
    }

    @Override
    public void resetOrientation() {
        if (mCameraDevice == null || mCameraInfo == null) {
            return;
        }

        // Recomputes both shifts from the sensor angle and the current display rotation. The frame
        // shift is updated only when a CaptureData exists.
        Orientation cameraOrientation = Orientation.wrap(mCameraInfo.orientation);
        Orientation displayOrientation = getDisplayOrientation();
        Orientation displyOrientationShift = getDisplayOrientationShift(cameraOrientation, getDeviceOrientation(), displayOrientation);

        mCameraDevice.setDisplayOrientation(displyOrientationShift.getValue());
        if (mCaptureData != null) {
            Orientation frameOrientationShift = getFrameOrientationShift(cameraOrientation, displayOrientation);
            mCaptureData.setOrientationShift(frameOrientationShift);
        }
    }

    @Override
    protected void onStartPreviewFailed() {
        // Failure is only announced on the event bus; no device state changes here.
        mBus.post(new CameraEvent.PreviewFailed());
    }

    @Override
    public VideoFormat getVideoFormat() {
        return VIDEO_FORMAT;
    }

    @Override
    public CaptureData getFrame() {
        // A frame is handed out only while preview runs and after the callback has marked new data
        // since the last read.
        if (mIsPreviewRunning && mReceivedPreviewData && mPreviewBuffer != null &&
                mCaptureData != null && mCameraDevice != null) {
            mCaptureData.setData(mPreviewBuffer);
            // Clearing the flag before re-queuing lets the next callback mark the next frame.
            mReceivedPreviewData = false;
            // Returns the buffer to the camera for the next frame. The caller's CaptureData shares
            // this array, so its data can be overwritten at any later point.
            mCameraDevice.addCallbackBuffer(mPreviewBuffer);

            // The same CaptureData object is returned on every successful call.
            return mCaptureData;
        }
        return null;
    }

    private Camera.PreviewCallback mPreviewCallback =  new Camera.PreviewCallback() {
        // Called every time the camera has a frame buffer ready
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The filled array is mPreviewBuffer itself, so only the flag needs updating.
            if (!mReceivedPreviewData) {
                mReceivedPreviewData = true;
            }
        }
    };

}
