// Stand-in for OpenTok's PublisherKit: publishes a stream into a session on this machine and forwards its frames.
package com.opentok.android;

import android.content.Context;

public class PublisherKit {

    public enum PublisherKitVideoType {
        PublisherKitVideoTypeCamera, PublisherKitVideoTypeScreen
    }

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    final Context mContext;
    String mName;
    boolean mPublishAudio = true;
    boolean mPublishVideo = true;
    int mFrameWidth = 640;
    int mFrameHeight = 480;
    PublisherKitVideoType mVideoType = PublisherKitVideoType.PublisherKitVideoTypeCamera;
    PublisherListener mListener;
    BaseVideoCapturer mCapturer;
    Session mSession;
    Stream mStream;

    protected PublisherKit(Context context, String name) {
        mContext = context;
        mName = name;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPublisherListener(PublisherListener listener) {
        mListener = listener;
    }

    public void setCapturer(BaseVideoCapturer capturer) {
        mCapturer = capturer;
        capturer.mPublisher = this;
    }

    /**
     * Only a flag that the stream's properties read; no audio is captured or sent in this stub,
     * unlike the real publisher.
     */
    public void setPublishAudio(boolean publishAudio) {
        boolean changed = mPublishAudio != publishAudio;
        mPublishAudio = publishAudio;
        if (changed && mSession != null && mStream != null) {
            mSession.streamAudioChanged(mStream);
        }
    }

    public void setPublishVideo(boolean publishVideo) {
        boolean changed = mPublishVideo != publishVideo;
        mPublishVideo = publishVideo;
        if (changed && mSession != null && mStream != null) {
            mSession.streamVideoChanged(mStream);
        }
    }

    public void setPublisherVideoType(PublisherKitVideoType type) {
        mVideoType = type;
    }

    /**
     * The flag is ignored here; the real publisher uses it to fall back to audio only when
     * bandwidth is low.
     */
    public void setAudioFallbackEnabled(boolean enabled) {
    }

    public Session getSession() {
        return mSession;
    }

    public Stream getStream() {
        return mStream;
    }

    public void destroy() {
        if (mSession != null) {
            mSession.unpublish(this);
        }
        if (mCapturer != null) {
            mCapturer.destroy();
        }
    }

    void frame(byte[] data, int width, int height, boolean mirrorX) {
        if (!mPublishVideo || mSession == null || mStream == null) {
            return;
        }
        if (width != mFrameWidth || height != mFrameHeight) {
            mFrameWidth = width;
            mFrameHeight = height;
            mSession.streamDimensionsChanged(mStream);
        }
        mSession.deliverFrame(mStream, data, width, height, mirrorX);
    }
}
