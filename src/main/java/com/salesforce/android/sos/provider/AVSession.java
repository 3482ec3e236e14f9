/*
 * Wraps a media session behind provider-neutral AV types; only errors are still typed as
 * OpentokError. Callers set up to five listener groups, connect with a token, publish an
 * AVPublisher, subscribe AVSubscribers and exchange signals made of a type string and a data
 * string. Pause, resume and disconnect act on the session as a whole.
 */
package com.salesforce.android.sos.provider;

import com.opentok.android.OpentokError;

/**
 * A media session: connects with a token, publishes and subscribes to streams and relays signals.
 */
public interface AVSession {

    void setSessionListener(SessionListener sessionListener);

    void setConnectionListener(ConnectionListener connectionListener);

    void setReconnectionListener(ReconnectionListener reconnectionListener);

    void setSignalListener(SignalListener signalListener);

    void setStreamListener(StreamListener streamListener);

    void publish(AVPublisher publisher);

    void unpublish(AVPublisher publisher);

    void subscribe(AVSubscriber subscriber);

    void unsubscribe(AVSubscriber subscriber);

    AVConnection getConnection();

    void sendSignal(String type, String data);

    /**
     * This overload also names the AVConnection the signal is addressed to.
     */
    void sendSignal(String type, String data, AVConnection connection);

    void connect(String sessionToken);

    void disconnect();

    void pause();

    void resume();

    String getSessionReference();

    /**
     * Every callback passes the session it came from, so one listener object can serve more than
     * one session.
     */
    interface SessionListener {
        void onConnected(AVSession session);

        void onDisconnected(AVSession session);

        void onStreamReceived(AVSession session, AVStream stream);

        void onStreamDropped(AVSession session, AVStream stream);

        void onError(AVSession session, OpentokError error);
    }

    interface ConnectionListener {
        void onConnectionCreated(AVSession session, AVConnection connection);

        void onConnectionDestroyed(AVSession session, AVConnection connection);
    }

    interface ReconnectionListener {
        void onReconnecting(AVSession session);

        void onReconnected(AVSession session);
    }

    interface SignalListener {
        void onSignalReceived(AVSession session, String type, String data, AVConnection connection);
    }

    /**
     * Video dimensions arrive as separate width and height ints, not as the Size that
     * AVStream.getVideoSize() returns.
     */
    interface StreamListener {
        void onStreamHasAudioChanged(AVSession session, AVStream stream, boolean hasAudio);

        void onStreamHasVideoChanged(AVSession session, AVStream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(AVSession session, AVStream stream, int width, int height);
    }
}
