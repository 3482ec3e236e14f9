// Stand-in for OpenTok's Stream: a publisher's stream inside a session on this machine.
package com.opentok.android;

import java.util.UUID;

public class Stream {

    public enum StreamVideoType {
        StreamVideoTypeCamera, StreamVideoTypeScreen
    }

    /**
     * A random UUID; in the real SDK the servers assign the stream id.
     */
    private final String mStreamId = UUID.randomUUID().toString();
    final PublisherKit mPublisher;
    final Connection mConnection;

    Stream(PublisherKit publisher, Connection connection) {
        mPublisher = publisher;
        mConnection = connection;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public String getName() {
        return mPublisher.mName;
    }

    public Connection getConnection() {
        return mConnection;
    }

    public boolean hasAudio() {
        return mPublisher.mPublishAudio;
    }

    public boolean hasVideo() {
        return mPublisher.mPublishVideo;
    }

    public int getVideoWidth() {
        return mPublisher.mFrameWidth;
    }

    public int getVideoHeight() {
        return mPublisher.mFrameHeight;
    }
}
