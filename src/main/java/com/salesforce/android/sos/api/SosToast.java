package com.salesforce.android.sos.api;

import com.salesforce.android.sos.R;

import java.util.EnumSet;

/**
 * <p/>
 * An enum that represents toasts used throughout the SOS SDK.
 *
 */
public enum SosToast {
    /**
     * Declaration order matters. SET_END_SESSION is a range from END_SESSION_LOCAL to
     * END_SESSION_UNKNOWN, so every end-session toast must sit between them and no other toast
     * may.
     */
    END_SESSION_LOCAL(R.string.sos_end_session_local),
    END_SESSION_REMOTE(R.string.sos_end_session_remote),
    END_SESSION_TIMEOUT(R.string.sos_end_session_timeout),
    END_SESSION_CONNECTION_TIMEOUT(R.string.sos_end_session_connection_timeout),
    END_SESSION_NO_AGENTS(R.string.sos_end_session_no_agent),
    END_SESSION_INSUFFICIENT_NETWORK(R.string.sos_end_session_insufficient_network),
    END_SESSION_ERROR(R.string.sos_end_session_error),
    END_SESSION_NETWORK_LOST(R.string.sos_end_session_network_lost),
    END_SESSION_UNKNOWN(R.string.sos_end_session_unknown),
    /**
     * Outside the end-session range but still listed in SET_ERRORS.
     */
    UNEXPECTED_CAMERA_ERROR(R.string.sos_unexpected_camera_error),
    MASKED_FIELDS_EXPOSED(R.string.sos_masking_sharing_paused),
    MASKED_FIELDS_HIDDEN(R.string.sos_masking_sharing_resumed),
    SESSION_ON_HOLD(R.string.sos_session_on_hold),
    SESSION_OFF_HOLD(R.string.sos_session_off_hold),
    POOR_NETWORK(R.string.sos_ui_status_network_poor);

    /**
     * A set that contains each toast type.
     */
    public static final EnumSet<SosToast> SET_ALL = EnumSet.allOf(SosToast.class);

    /**
     * A set that contains all toasts that relate to ending a session.
     */
    public static final EnumSet<SosToast> SET_END_SESSION =
            EnumSet.range(END_SESSION_LOCAL, END_SESSION_UNKNOWN);

    /**
     * A set that contains the toast events for when masked fields are exposed and hidden.
     */
    public static final EnumSet<SosToast> SET_FIELD_MASKING =
            EnumSet.of(MASKED_FIELDS_EXPOSED, MASKED_FIELDS_HIDDEN);

    /**
     * A set that contains the toast events for when the session is placed on and off hold.
     */
    public static final EnumSet<SosToast> SET_SESSION_HOLD =
            EnumSet.of(SESSION_ON_HOLD, SESSION_OFF_HOLD);

    /**
     * A set that contains the toast events for when we error out.
     */
    public static final EnumSet<SosToast> SET_ERRORS = EnumSet.of(
            SosToast.END_SESSION_ERROR, SosToast.END_SESSION_UNKNOWN, SosToast.END_SESSION_TIMEOUT,
            SosToast.END_SESSION_CONNECTION_TIMEOUT, SosToast.END_SESSION_INSUFFICIENT_NETWORK,
            SosToast.END_SESSION_NETWORK_LOST, SosToast.END_SESSION_NO_AGENTS,
            SosToast.UNEXPECTED_CAMERA_ERROR);

    /**
     * Android string resource id for the toast text.
     */
    private final int mResourceId;

    private SosToast(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }

    /**
     * Membership in SET_ERRORS decides this. END_SESSION_LOCAL and END_SESSION_REMOTE end a
     * session but are not errors.
     */
    public boolean isErrorToast() {
        return SET_ERRORS.contains(this);
    }
}
