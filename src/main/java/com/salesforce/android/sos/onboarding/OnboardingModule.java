/*
 * Declares the onboarding bindings. The two managers are exposed under the interfaces that dialogs
 * and other code ask for, and three plain values are supplied by name. The initial permission set
 * and the card layouts are derived from SosConfiguration when they are provided.
 */
package com.salesforce.android.sos.onboarding;

import android.Manifest;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger2 Module for configuring content and components for SOS onboarding and permissions.
 */
@dagger2.Module
public class OnboardingModule {
    /**
     * Exposed under the name permissionRequestCode, so consumers receive it by injection rather
     * than by referring to this class.
     */
    final static public int PERMISSION_REQUEST_CODE = 606219346;

    @Provides
    @Singleton
    Permissions providePermissions(PermissionsManager permissionsManager) {
        return permissionsManager;
    }

    @Provides
    SosOnboardingDialog.Listener provideOnboardingListener(OnboardingManager onboardingManager) {
        return onboardingManager;
    }

    @Provides
    SosPermissionsDialog.Listener providePermissionListener(PermissionsManager permissionsManager) {
        return permissionsManager;
    }

    @Provides
    @Named("permissionRequestCode")
    int providePermissionRequestCode() {
        return PERMISSION_REQUEST_CODE;
    }

    @Provides
    @Named("initialPermissions")
    Set<String> provideInitialPermissions(SosConfiguration config, CameraValidator cameraValidator) {
        Set<String> permissions = new HashSet<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // The camera is needed for two-way video or FieldServices.
        if (cameraValidator.isTwoWayVideoEnabled() || config.isFieldServicesEnabled()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        return permissions;
    }

    @Singleton
    @Provides
    @Named("carouselCards")
    Integer[] provideCarouselCards(SosConfiguration config) {
        return config.getOnboardingCardLayouts();
    }
}
