/*
 * Holds bus event types for the container; VideoToggledMeta carries the agent video on/off value
 * that ContainerManager posts from Meta changes.
 */
package com.salesforce.android.sos.container;

public abstract class ContainerEvent {

    public static class VideoToggledMeta {

        private final boolean mVideoEnabled;

        public VideoToggledMeta(boolean videoEnabled) {
            mVideoEnabled = videoEnabled;
        }

        public boolean isVideoEnabled() {
            return mVideoEnabled;
        }
    }
}
