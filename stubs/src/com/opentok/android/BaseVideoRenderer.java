// Stand-in for OpenTok's BaseVideoRenderer: receives the frames of a subscribed stream.
package com.opentok.android;

import android.view.View;

import java.nio.ByteBuffer;

public abstract class BaseVideoRenderer {

    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    public static final String STYLE_VIDEO_FIT = "STYLE_VIDEO_FIT";

    public static class Frame {
        private final ByteBuffer mBuffer;
        private final int mWidth;
        private final int mHeight;
        private final boolean mMirroredX;

        /**
         * The buffer wraps the capturer's bytes as given, in whatever pixel format they came in,
         * whereas the real SDK hands renderers I420 frames.
         */
        Frame(byte[] data, int width, int height, boolean mirroredX) {
            mBuffer = ByteBuffer.wrap(data);
            mWidth = width;
            mHeight = height;
            mMirroredX = mirroredX;
        }

        public ByteBuffer getBuffer() {
            return mBuffer;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public boolean isMirroredX() {
            return mMirroredX;
        }

        public void recycle() {
        }
    }

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean videoEnabled);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();
}
