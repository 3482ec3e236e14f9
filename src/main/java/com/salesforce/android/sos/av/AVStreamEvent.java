package com.salesforce.android.sos.av;

import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

/**
 * Bus event about a change on one stream within a session.
 */
public abstract class AVStreamEvent {

    private final AVSession mSession;
    private final AVStream mStream;

    public AVStreamEvent(AVSession session, AVStream stream) {
        mSession = session;
        mStream = stream;
    }

    /**
     * The current AVSession.
     */
    public AVSession getSession() {
        return mSession;
    }

    /**
     * The AV stream.
     */
    public AVStream getStream() {
        return mStream;
    }

    /**
     * Reports whether the stream now has audio.
     */
    public static class AudioState extends AVStreamEvent {
        private final boolean mAudioPresent;

        public AudioState(final AVSession session, final AVStream stream, final boolean present) {
            super(session, stream);
            mAudioPresent = present;
        }

        /**
         * Determine if the stream's audio is present.
         *
         * @return true if the stream's audio is present, and false otherwise.
         */
        public boolean isAudioPresent() {
            return mAudioPresent;
        }
    }

    /**
     * Reports whether the stream now has video.
     */
    public static class VideoState extends AVStreamEvent {
        private final boolean mVideoPresent;

        public VideoState(final AVSession session, final AVStream stream, final boolean present) {
            super(session, stream);
            mVideoPresent = present;
        }

        /**
         * Determine if the stream's video is present.
         *
         * @return true if the stream's video is present, and false otherwise.
         */
        public boolean isVideoPresent() {
            return mVideoPresent;
        }

    }

    /**
     * New video dimensions of the stream in pixels, passed through unchecked.
     */
    public static class VideoSize extends com.salesforce.android.sos.av.AVStreamEvent {
        private final int mWidth;
        private final int mHeight;

        public VideoSize(final AVSession session, final AVStream stream, final int width, final int height) {
            super(session, stream);
            mWidth = width;
            mHeight = height;
        }

        /**
         * The width of the stream's video, in pixels.
         *
         * @return the width of the stream's video.
         */
        public int getWidth() {
            return mWidth;
        }

        /**
         * The height of the stream's video, in pixels.
         *
         * @return the height of the stream's video.
         */
        public int getHeight() {
            return mHeight;
        }

    }

}
