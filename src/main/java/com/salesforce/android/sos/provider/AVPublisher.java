/*
 * Wraps a publisher: give it a name, a capturer and a listener, switch audio, video and audio
 * fallback on or off, choose camera or screen video, then read back its session and stream. Its
 * listener learns when its stream is created or destroyed, and of errors, which arrive as
 * OpentokError.
 */
package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * Publishes this device's audio and captured video into a session.
 */
public interface AVPublisher {

    void destroy();

    String getName();

    void setName(String name);

    void setPublisherListener(PublisherListener publisherListener);

    void setCapturer(AVCapturer capturer);

    void setPublishAudio(boolean enabled);

    void setPublishVideo(boolean enabled);

    /**
     * 1 for camera video, 2 for screen video.
     */
    void setPublisherVideoType(int videoType);

    void setAudioFallbackEnabled(boolean enabled);

    AVSession getSession();

    AVStream getStream();

    interface PublisherListener {
        void onStreamCreated(AVPublisher publisher, AVStream stream);

        void onStreamDestroyed(AVPublisher publisher, AVStream stream);

        void onError(AVPublisher publisher, OpentokError error);
    }
}
