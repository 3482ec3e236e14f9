package com.salesforce.android.sos.ui.nonblocking;

/*
 * User has elected to enable or disable recording in notification to support app
 */
public class RecordingEnabledEvent {

    /**
     * Immutable; a change in the setting is sent as a new event.
     */
    private final boolean mEnabled;

    public RecordingEnabledEvent(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
