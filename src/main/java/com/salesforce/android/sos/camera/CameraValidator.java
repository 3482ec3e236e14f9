/*
 * Decides which cameras can serve video by combining three checks: the camera permission, whether
 * the device has a camera facing the given way, and whether the configuration enables video and
 * that particular camera. The per-camera checks feed getCameraAvailability and
 * getTorchAvailability. Both of these reduce a list of cameras to one of the NONE/BOTH/FRONT/BACK
 * codes. The same checks also feed getDefaultShareType, which picks a starting camera. Hardware
 * presence is read through camera2 on Lollipop and later, and through the older Camera API before
 * that.
 */
package com.salesforce.android.sos.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosShareType;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CameraValidator {

    /**
     * Availability codes start at 1, so 0 is not one of them.
     */
    public static final int NONE = 1;
    public static final int BOTH = 2;
    public static final int FRONT = 3;
    public static final int BACK = 4;

    private static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    private static final ServiceLogger log = ServiceLogging.getLogger(CameraValidator.class);
    @Inject
    Context mContext;
    @Inject
    SosConfiguration mConfiguration;
    /**
     * SDK level used only by the permission check. Hardware detection reads Build.VERSION.SDK_INT
     * directly instead.
     */
    @Inject
    @Named("deviceSdkVersion")
    int mCurrentDeviceSdkVersion;

    @Inject
    public CameraValidator() {
    }

    public boolean isCameraPermitted() {
        // From Marshmallow on, checkSelfPermission reports this app's runtime grant. Earlier
        // releases use checkCallingOrSelfPermission.
        if (mCurrentDeviceSdkVersion >= Build.VERSION_CODES.M) {
            return mContext.checkSelfPermission(CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        }
        return mContext.checkCallingOrSelfPermission(CAMERA_PERMISSION) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public boolean isTwoWayVideoUsable() {
        return isCameraPermitted() && isTwoWayVideoEnabled();
    }

    public boolean isTwoWayVideoEnabled() {
        // True when at least one camera is usable. Permission is not part of this check; only
        // isTwoWayVideoUsable adds it.
        return isFrontFacingCameraUsable() || isBackFacingCameraUsable();
    }

    public boolean isFrontFacingCameraUsable() {
        // A camera is usable only when the device has it, either two-way video or field services
        // is enabled, and its own per-camera flag allows it.
        return isCameraDevicePresent(SosShareType.FrontFacingCamera) &&
                (mConfiguration.isTwoWayVideoEnabled() || mConfiguration.isFieldServicesEnabled()) &&
                mConfiguration.isFrontFacingCameraEnabled();
    }

    public boolean isBackFacingCameraUsable() {
        return isCameraDevicePresent(SosShareType.BackFacingCamera) &&
                (mConfiguration.isTwoWayVideoEnabled() || mConfiguration.isFieldServicesEnabled()) &&
                mConfiguration.isBackFacingCameraEnabled();
    }

    /**
     * Finds if either of the two physical cameras are available for video eg. if both are available
     * then result is BOTH, if only the front of back facing camera is available then FRONT or BACK
     * is returned respectively
     *
     * @return NONE | FRONT | BACK | BOTH, depending on the number of enabled cameras on device
     */
    public int getCameraAvailability() {
        List<SosShareType> physicalCameras = new LinkedList<>();

        // Only the two camera types can pass this test; every other share type is skipped.
        for (SosShareType shareType : SosShareType.values()) {
            if ((shareType == SosShareType.FrontFacingCamera && isFrontFacingCameraUsable()) ||
                    (shareType == SosShareType.BackFacingCamera && isBackFacingCameraUsable())) {
                physicalCameras.add(shareType);
            }
        }

        return getAvailability(physicalCameras);
    }

    /**
     * Finds if either of the two physical cameras allows the use of the torch
     *
     * @return NONE | FRONT | BACK | BOTH, depending on which usable cameras have a torch
     */
    public int getTorchAvailability(BaseCamera camera) {
        List<SosShareType> camerasWithTorch = new LinkedList<>();

        // A torch counts only on a camera that is also usable, so a disabled camera with a flash
        // still yields no entry.
        if (isFrontFacingCameraUsable() && camera.isTorchAvailable(SosShareType.FrontFacingCamera)) {
            camerasWithTorch.add(SosShareType.FrontFacingCamera);
        }

        if (isBackFacingCameraUsable() && camera.isTorchAvailable(SosShareType.BackFacingCamera)) {
            camerasWithTorch.add(SosShareType.BackFacingCamera);
        }

        return getAvailability(camerasWithTorch);
    }

    /**
     * Both cameras present gives BOTH, only front gives FRONT, only back gives BACK, and an empty
     * list gives NONE. Entries that are not cameras do not affect the result.
     */
    private int getAvailability(List<SosShareType> camerasWithTorch) {
        if (camerasWithTorch.contains(SosShareType.FrontFacingCamera) &&
                camerasWithTorch.contains(SosShareType.BackFacingCamera)) {
            return BOTH;
        } else if (camerasWithTorch.contains(SosShareType.FrontFacingCamera) &&
                !camerasWithTorch.contains(SosShareType.BackFacingCamera)) {
            return FRONT;
        } else if (!camerasWithTorch.contains(SosShareType.FrontFacingCamera) &&
                camerasWithTorch.contains(SosShareType.BackFacingCamera)) {
            return BACK;
        }
        return NONE;
    }

    public SosShareType getDefaultShareType() {
        SosShareType defaultCamera;
        // A default share type that is not a camera is replaced by the front camera.
        if (mConfiguration.getDefaultShareType().isCamera()) {
            defaultCamera = mConfiguration.getDefaultShareType();
        } else {
            defaultCamera = SosShareType.FrontFacingCamera; // default to front facing
        }
        // Falls back to the other camera only when that one is usable; if neither is usable, the
        // choice is returned unchanged. Example: a configured BackFacingCamera with the back
        // camera disabled and the front usable gives FrontFacingCamera.
        if (defaultCamera == SosShareType.FrontFacingCamera &&
                !isFrontFacingCameraUsable() && isBackFacingCameraUsable()) {
            defaultCamera = SosShareType.BackFacingCamera;

        } else if (defaultCamera == SosShareType.BackFacingCamera &&
                !isBackFacingCameraUsable() && isFrontFacingCameraUsable()) {
            defaultCamera = SosShareType.FrontFacingCamera;
        }
        return defaultCamera;
    }

    public boolean isCameraDevicePresent(SosShareType shareType) {
        // Chooses by the running OS level, not by the injected mCurrentDeviceSdkVersion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isLollipopCameraDevicePresent(shareType);
        }
        return isKitKatCameraDevicePresent(shareType);
    }

    @TargetApi(21)
    private boolean isLollipopCameraDevicePresent(SosShareType shareType) {
        CameraManager manager = (CameraManager) mContext.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Returns true on the first lens whose facing matches the request. Lenses that match
            // neither direction are passed over.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                int cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                if ((cOrientation == CameraCharacteristics.LENS_FACING_FRONT &&
                        shareType == SosShareType.FrontFacingCamera) ||
                        (cOrientation == CameraCharacteristics.LENS_FACING_BACK &&
                                shareType == SosShareType.BackFacingCamera)) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            log.error("Exception when trying to access the CameraManager: {}", e.getMessage());
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private boolean isKitKatCameraDevicePresent(SosShareType shareType) {
        // Without the camera feature, the enumeration below is skipped and false is returned.
        boolean result = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (!result) {
            return result;
        }
        result = false;

        int numberOfCameras = Camera.getNumberOfCameras();
        // Camera indexes run from 0 to the count minus one, and the loop stops at the first match.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT &&
                    shareType == SosShareType.FrontFacingCamera) ||
                    (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK &&
                            shareType == SosShareType.BackFacingCamera)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
