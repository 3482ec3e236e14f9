/*
 * Groups small event classes. Most carry one value that is fixed when the object is built and read
 * through a getter: audio, camera, screen-sharing and pause toggles, and a position given as a
 * Coordinate. The outer class is abstract and has no members of its own, so it serves only to
 * group these types.
 */
package com.salesforce.android.sos.api;

import com.salesforce.android.sos.util.Coordinate;

public abstract class ApiEvent {

    public static class AudioToggled {
        private final boolean mAudioEnabled;

        public AudioToggled(boolean audioEnabled) {
            this.mAudioEnabled = audioEnabled;
        }

        public boolean isAudioEnabled() {
            return this.mAudioEnabled;
        }
    }

    public static class CameraToggled {
        private final boolean mCameraEnabled;

        public CameraToggled(boolean cameraEnabled) {
            this.mCameraEnabled = cameraEnabled;
        }

        public boolean isCameraEnabled() {
            return this.mCameraEnabled;
        }
    }

    /**
     * Carries no data; the type of the object alone is the event.
     */
    public static class EndSession {
    }

    public static class PositionChange {
        private final Coordinate mCoordinate;

        /**
         * Keeps the given Coordinate reference as it is, with no copy or null check.
         */
        public PositionChange(Coordinate coordinates) {
            this.mCoordinate = coordinates;
        }

        public Coordinate getCoordinate() {
            return this.mCoordinate;
        }
    }

    public static class ScreenSharingToggled {
        private final boolean mScreenSharingEnabled;

        public ScreenSharingToggled(boolean screenSharingEnabled) {
            this.mScreenSharingEnabled = screenSharingEnabled;
        }

        public boolean isScreenSharingEnabled() {
            return this.mScreenSharingEnabled;
        }
    }

    public static class SessionPauseToggled {
        private final boolean mIsSessionPaused;

        public SessionPauseToggled(boolean isSessionPaused) {
            this.mIsSessionPaused = isSessionPaused;
        }

        public boolean isSessionPaused() {
            return this.mIsSessionPaused;
        }
    }
}
