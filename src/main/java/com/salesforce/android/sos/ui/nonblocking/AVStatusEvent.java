/*
 * Immutable value posted on the UI event bus to report an audio or video change: the medium,
 * MEDIA_AUDIO or MEDIA_VIDEO, and a boolean flag.
 */
package com.salesforce.android.sos.ui.nonblocking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AVStatusEvent {
    public static final int MEDIA_AUDIO = 0;
    public static final int MEDIA_VIDEO = 1;

    private final int mMedia;
    private final boolean mEnabled;

    public AVStatusEvent(@Media int media, boolean enabled) {
        mMedia = media;
        mEnabled = enabled;
    }

    public int getMedia() {
        return mMedia;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Marker for the constructor's media argument; its retention keeps it out of class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Media {
    }
}
