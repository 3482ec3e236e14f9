// Stand-in for OpenTok's SubscriberKit: receives a stream's frames on this machine and reports stats from them.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    public interface AudioStatsListener {
        void onAudioStats(SubscriberKit subscriber, SubscriberAudioStats stats);
    }

    public interface VideoStatsListener {
        void onVideoStats(SubscriberKit subscriber, SubscriberVideoStats stats);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public static class SubscriberAudioStats {
        public int audioPacketsLost;
        public int audioPacketsReceived;
        public int audioBytesReceived;
        public double timeStamp;
    }

    public static class SubscriberVideoStats {
        public int videoPacketsLost;
        public int videoPacketsReceived;
        public int videoBytesReceived;
        public double timeStamp;
    }

    final Context mContext;
    final Stream mStream;
    Session mSession;
    boolean mSubscribeToAudio = true;
    BaseVideoRenderer mRenderer;
    SubscriberListener mSubscriberListener;
    AudioLevelListener mAudioLevelListener;
    AudioStatsListener mAudioStatsListener;
    VideoStatsListener mVideoStatsListener;
    VideoListener mVideoListener;
    private View mView;
    private int mPacketsReceived;
    private int mBytesReceived;

    protected SubscriberKit(Context context, Stream stream) {
        mContext = context;
        mStream = stream;
    }

    /**
     * Only gates the audio stats; no audio plays here either way.
     */
    public void setSubscribeToAudio(boolean subscribeToAudio) {
        mSubscribeToAudio = subscribeToAudio;
    }

    public void setRenderer(BaseVideoRenderer renderer) {
        mRenderer = renderer;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        mSubscriberListener = listener;
    }

    /**
     * Stored but never called in this stub, unlike the real SDK, which reports the stream's audio
     * level to it.
     */
    public void setAudioLevelListener(AudioLevelListener listener) {
        mAudioLevelListener = listener;
    }

    public void setAudioStatsListener(AudioStatsListener listener) {
        mAudioStatsListener = listener;
    }

    public void setVideoStatsListener(VideoStatsListener listener) {
        mVideoStatsListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        mVideoListener = listener;
    }

    public View getView() {
        if (mRenderer != null) {
            return mRenderer.getView();
        }
        if (mView == null && mContext != null) {
            mView = new View(mContext);
        }
        return mView;
    }

    public void setStyle(String key, String value) {
        if (mRenderer != null) {
            mRenderer.setStyle(key, value);
        }
    }

    public Stream getStream() {
        return mStream;
    }

    public Session getSession() {
        return mSession;
    }

    public void destroy() {
        if (mSession != null) {
            mSession.unsubscribe(this);
        }
    }

    /** A frame of the subscribed stream arrived: render it and report the stats it makes. */
    void frame(byte[] data, int width, int height, boolean mirrorX) {
        // Counts each frame as one packet of its byte length; the real SDK counts network packets,
        // and lost packets stay zero here.
        mPacketsReceived++;
        mBytesReceived += data.length;
        if (mRenderer != null) {
            mRenderer.onFrame(new BaseVideoRenderer.Frame(data, width, height, mirrorX));
        }
        if (mVideoListener != null) {
            mVideoListener.onVideoDataReceived(this);
        }
        double now = System.currentTimeMillis();
        if (mVideoStatsListener != null) {
            SubscriberVideoStats stats = new SubscriberVideoStats();
            stats.timeStamp = now;
            stats.videoPacketsReceived = mPacketsReceived;
            stats.videoBytesReceived = mBytesReceived;
            mVideoStatsListener.onVideoStats(this, stats);
        }
        if (mAudioStatsListener != null && mSubscribeToAudio && mStream.hasAudio()) {
            SubscriberAudioStats stats = new SubscriberAudioStats();
            stats.timeStamp = now;
            stats.audioPacketsReceived = mPacketsReceived;
            // The audio byte count is a fixed multiple of the frame count rather than measured
            // audio, since no audio reaches this stub.
            stats.audioBytesReceived = mPacketsReceived * 160;
            mAudioStatsListener.onAudioStats(this, stats);
        }
    }
}
