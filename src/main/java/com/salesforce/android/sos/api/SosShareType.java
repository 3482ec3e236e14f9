package com.salesforce.android.sos.api;

/**
 * <p/>
 * An Enum that identifies the type of the video sharing.
 */
public enum SosShareType {

    /**
     * Screen sharing.
     */
    ScreenSharing("ss"),

    /**
     * Share the front facing camera.
     */
    FrontFacingCamera("ffc"),

    /**
     * Share the back facing camera.
     */
    BackFacingCamera("bfc");

    private final String mLabel;

    SosShareType(String label) {
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Only ScreenSharing is not a camera, so both camera values return true.
     */
    public boolean isCamera() {
        return !equals(ScreenSharing);
    }

    /**
     * Unknown labels, and "ss", map to ScreenSharing. A null label throws, as a switch on a null
     * String does.
     */
    public static SosShareType fromString(String label) {
        switch (label) {
            case "ffc":
                return FrontFacingCamera;
            case "bfc":
                return BackFacingCamera;
            case "ss":
                // Fall through.
            default:
                return ScreenSharing;
        }
    }
}
