package com.salesforce.android.sos.onboarding;

/**
 * The runtime permissions a session needs and the user's answers.
 */
public interface Permissions {

    boolean isPermissionGranted(String permission);

    void setPermissionDenied(String permission);

    /**
     * Not the inverse of isPermissionGranted: an ungranted permission need not be explicitly
     * denied.
     */
    boolean isPermissionExplicitlyDenied(String permission);

    boolean isAllPermissionsGranted();

    void showPermissionDeniedAlert();
}
