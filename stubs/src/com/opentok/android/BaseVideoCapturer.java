// Stand-in for OpenTok's BaseVideoCapturer: frames handed in here go to the subscribers of the publisher's stream.
package com.opentok.android;

public abstract class BaseVideoCapturer {

    public static final int ARGB = 1;
    public static final int NV21 = 2;

    public static class CaptureSettings {
        public int width;
        public int height;
        public int fps;
        public int expectedDelay;
        public int format;
    }

    PublisherKit mPublisher;

    public abstract void init();

    public abstract int startCapture();

    public abstract int stopCapture();

    public abstract void destroy();

    public abstract boolean isCaptureStarted();

    public abstract CaptureSettings getCaptureSettings();

    public abstract void onPause();

    public abstract void onResume();

    /**
     * Ignores format and rotation and passes the raw bytes on, unlike the real SDK, which reads
     * the pixels by format and applies the rotation.
     */
    public void provideByteArrayFrame(byte[] data, int format, int width, int height, int rotation, boolean mirrorX) {
        if (mPublisher != null) {
            mPublisher.frame(data.clone(), width, height, mirrorX);
        }
    }

    public void provideIntArrayFrame(int[] data, int format, int width, int height, int rotation, boolean mirrorX) {
        if (mPublisher != null) {
            byte[] bytes = new byte[data.length * 4];
            for (int i = 0; i < data.length; i++) {
                bytes[i * 4] = (byte) (data[i] >>> 24);
                bytes[i * 4 + 1] = (byte) (data[i] >>> 16);
                bytes[i * 4 + 2] = (byte) (data[i] >>> 8);
                bytes[i * 4 + 3] = (byte) data[i];
            }
            mPublisher.frame(bytes, width, height, mirrorX);
        }
    }
}
