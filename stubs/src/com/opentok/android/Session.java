// Stand-in for OpenTok's Session: sessions with the same id on this machine meet in one room (in memory) that
// relays connections, streams, frames and signals between them; callbacks arrive on the main thread.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        /**
         * Never called in this stub, since the video type a publisher sets is not passed on to its
         * stream; the real session reports such changes.
         */
        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    /** Every room on this machine, by session id. */
    private static final Map<String, Room> ROOMS = new HashMap<>();

    /**
     * A room lives only in this process's memory, so only sessions created inside the same app
     * meet; the real SDK joins clients through the OpenTok servers over the network.
     */
    private static final class Room {
        final List<Session> sessions = new ArrayList<>();
        final List<Stream> streams = new ArrayList<>();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mApiKey;
    private final String mSessionId;
    private final List<SubscriberKit> mSubscribers = new ArrayList<>();
    private Connection mConnection;
    private SessionListener mSessionListener;
    private ConnectionListener mConnectionListener;
    private ReconnectionListener mReconnectionListener;
    private SignalListener mSignalListener;
    private StreamPropertiesListener mStreamPropertiesListener;

    public Session(Context context, String apiKey, String sessionId) {
        mApiKey = apiKey;
        mSessionId = sessionId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionListener(SessionListener listener) {
        mSessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        mConnectionListener = listener;
    }

    /**
     * Stored but never called in this stub, as there is no network link to lose; the real session
     * calls it when the connection drops and comes back.
     */
    public void setReconnectionListener(ReconnectionListener listener) {
        mReconnectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        mSignalListener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        mStreamPropertiesListener = listener;
    }

    public Connection getConnection() {
        return mConnection;
    }

    /**
     * Builds a local id from the session id and a random UUID and sends nothing, whereas the real
     * method reports the issue to the servers and returns its issue id.
     */
    public String reportIssue() {
        return mSessionId + "/" + UUID.randomUUID();
    }

    /**
     * Does nothing here; the real onPause pauses the video of this session's publisher and
     * subscribers.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void connect(String token) {
        // Only checks that the token and api key are present; the token's content is never
        // checked, unlike the real SDK, where the server rejects a token not valid for the
        // session.
        if (token == null || token.isEmpty() || mApiKey == null || mSessionId == null) {
            final OpentokError error = new OpentokError(OpentokError.Domain.SessionErrorDomain,
                    OpentokError.ErrorCode.ConnectionFailed, "Missing token, api key or session id");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mSessionListener != null) {
                        mSessionListener.onError(Session.this, error);
                    }
                }
            });
            return;
        }
        final List<Session> others;
        final List<Stream> streams;
        synchronized (ROOMS) {
            Room room = ROOMS.get(mSessionId);
            if (room == null) {
                room = new Room();
                ROOMS.put(mSessionId, room);
            }
            mConnection = new Connection(this);
            others = new ArrayList<>(room.sessions);
            streams = new ArrayList<>(room.streams);
            room.sessions.add(this);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mSessionListener != null) {
                    mSessionListener.onConnected(Session.this);
                }
                for (Session other : others) {
                    if (mConnectionListener != null) {
                        mConnectionListener.onConnectionCreated(Session.this, other.mConnection);
                    }
                    if (other.mConnectionListener != null) {
                        other.mConnectionListener.onConnectionCreated(other, mConnection);
                    }
                }
                for (Stream stream : streams) {
                    if (mSessionListener != null) {
                        mSessionListener.onStreamReceived(Session.this, stream);
                    }
                }
            }
        });
    }

    public void disconnect() {
        final Connection connection = mConnection;
        if (connection == null) {
            return;
        }
        final List<Stream> dropped = new ArrayList<>();
        final List<Session> others;
        synchronized (ROOMS) {
            Room room = ROOMS.get(mSessionId);
            for (Stream stream : room.streams) {
                if (stream.getConnection() == connection) {
                    dropped.add(stream);
                }
            }
            room.streams.removeAll(dropped);
            room.sessions.remove(this);
            others = new ArrayList<>(room.sessions);
            if (room.sessions.isEmpty()) {
                ROOMS.remove(mSessionId);
            }
            mConnection = null;
        }
        final List<SubscriberKit> subscribers;
        synchronized (ROOMS) {
            subscribers = new ArrayList<>(mSubscribers);
            mSubscribers.clear();
        }
        for (Stream stream : dropped) {
            stream.mPublisher.mSession = null;
            stream.mPublisher.mStream = null;
            if (stream.mPublisher.mCapturer != null) {
                stream.mPublisher.mCapturer.stopCapture();
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Stream stream : dropped) {
                    if (stream.mPublisher.mListener != null) {
                        stream.mPublisher.mListener.onStreamDestroyed(stream.mPublisher, stream);
                    }
                }
                for (SubscriberKit subscriber : subscribers) {
                    if (subscriber.mSubscriberListener != null) {
                        subscriber.mSubscriberListener.onDisconnected(subscriber);
                    }
                }
                for (Session other : others) {
                    for (Stream stream : dropped) {
                        other.streamGone(stream);
                    }
                    if (other.mConnectionListener != null) {
                        other.mConnectionListener.onConnectionDestroyed(other, connection);
                    }
                }
                if (mSessionListener != null) {
                    mSessionListener.onDisconnected(Session.this);
                }
            }
        });
    }

    public void publish(final PublisherKit publisher) {
        if (mConnection == null) {
            return;
        }
        final Stream stream = new Stream(publisher, mConnection);
        publisher.mSession = this;
        publisher.mStream = stream;
        final List<Session> others = others();
        synchronized (ROOMS) {
            ROOMS.get(mSessionId).streams.add(stream);
        }
        if (publisher.mCapturer != null) {
            publisher.mCapturer.init();
            publisher.mCapturer.startCapture();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.mListener != null) {
                    publisher.mListener.onStreamCreated(publisher, stream);
                }
                for (Session other : others) {
                    if (other.mSessionListener != null) {
                        other.mSessionListener.onStreamReceived(other, stream);
                    }
                }
            }
        });
    }

    public void unpublish(final PublisherKit publisher) {
        final Stream stream = publisher.mStream;
        if (stream == null || publisher.mSession != this) {
            return;
        }
        final List<Session> others = others();
        synchronized (ROOMS) {
            Room room = ROOMS.get(mSessionId);
            if (room != null) {
                room.streams.remove(stream);
            }
        }
        publisher.mSession = null;
        publisher.mStream = null;
        if (publisher.mCapturer != null) {
            publisher.mCapturer.stopCapture();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.mListener != null) {
                    publisher.mListener.onStreamDestroyed(publisher, stream);
                }
                for (Session other : others) {
                    other.streamGone(stream);
                }
            }
        });
    }

    public void subscribe(final SubscriberKit subscriber) {
        subscriber.mSession = this;
        final boolean live;
        synchronized (ROOMS) {
            Room room = ROOMS.get(mSessionId);
            live = mConnection != null && room != null && room.streams.contains(subscriber.mStream);
            if (live) {
                mSubscribers.add(subscriber);
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (subscriber.mSubscriberListener == null) {
                    return;
                }
                if (live) {
                    subscriber.mSubscriberListener.onConnected(subscriber);
                } else {
                    subscriber.mSubscriberListener.onError(subscriber, new OpentokError(
                            OpentokError.Domain.SubscriberErrorDomain,
                            OpentokError.ErrorCode.SubscriberInternalError, "Stream is not in the session"));
                }
            }
        });
    }

    public void unsubscribe(final SubscriberKit subscriber) {
        final boolean removed;
        synchronized (ROOMS) {
            removed = mSubscribers.remove(subscriber);
        }
        subscriber.mSession = null;
        if (removed) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (subscriber.mSubscriberListener != null) {
                        subscriber.mSubscriberListener.onDisconnected(subscriber);
                    }
                }
            });
        }
    }

    /** Sends a signal to every connection of the session, this one included. */
    public void sendSignal(String type, String data) {
        List<Session> all = others();
        all.add(this);
        signal(all, type, data);
    }

    /** Sends a signal to one connection. */
    public void sendSignal(String type, String data, Connection connection) {
        List<Session> to = new ArrayList<>();
        if (connection != null && connection.mSession.mConnection == connection) {
            to.add(connection.mSession);
        }
        signal(to, type, data);
    }

    private void signal(final List<Session> to, final String type, final String data) {
        final Connection from = mConnection;
        if (from == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Session session : to) {
                    if (session.mSignalListener != null && session.mConnection != null) {
                        session.mSignalListener.onSignalReceived(session, type, data, from);
                    }
                }
            }
        });
    }

    private List<Session> others() {
        synchronized (ROOMS) {
            List<Session> others = new ArrayList<>();
            Room room = ROOMS.get(mSessionId);
            if (room != null) {
                others.addAll(room.sessions);
            }
            others.remove(this);
            return others;
        }
    }

    private void streamGone(Stream stream) {
        List<SubscriberKit> gone = new ArrayList<>();
        synchronized (ROOMS) {
            for (SubscriberKit subscriber : mSubscribers) {
                if (subscriber.mStream == stream) {
                    gone.add(subscriber);
                }
            }
            mSubscribers.removeAll(gone);
        }
        if (mSessionListener != null) {
            mSessionListener.onStreamDropped(this, stream);
        }
        for (SubscriberKit subscriber : gone) {
            if (subscriber.mSubscriberListener != null) {
                subscriber.mSubscriberListener.onDisconnected(subscriber);
            }
        }
    }

    /**
     * Only video frames travel between sessions here and no audio is carried at all, unlike the
     * real SDK, which sends the published audio to subscribers.
     */
    void deliverFrame(final Stream stream, final byte[] data, final int width, final int height,
                      final boolean mirrorX) {
        for (final Session session : all()) {
            final List<SubscriberKit> subscribers = new ArrayList<>();
            synchronized (ROOMS) {
                for (SubscriberKit subscriber : session.mSubscribers) {
                    if (subscriber.mStream == stream) {
                        subscribers.add(subscriber);
                    }
                }
            }
            if (subscribers.isEmpty()) {
                continue;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (SubscriberKit subscriber : subscribers) {
                        subscriber.frame(data, width, height, mirrorX);
                    }
                }
            });
        }
    }

    void streamAudioChanged(final Stream stream) {
        for (final Session session : others()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (session.mStreamPropertiesListener != null) {
                        session.mStreamPropertiesListener.onStreamHasAudioChanged(session, stream, stream.hasAudio());
                    }
                }
            });
        }
    }

    void streamVideoChanged(final Stream stream) {
        for (final Session session : others()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (session.mStreamPropertiesListener != null) {
                        session.mStreamPropertiesListener.onStreamHasVideoChanged(session, stream, stream.hasVideo());
                    }
                }
            });
        }
    }

    void streamDimensionsChanged(final Stream stream) {
        for (final Session session : others()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (session.mStreamPropertiesListener != null) {
                        session.mStreamPropertiesListener.onStreamVideoDimensionsChanged(session, stream,
                                stream.getVideoWidth(), stream.getVideoHeight());
                    }
                }
            });
        }
    }

    private List<Session> all() {
        List<Session> all = others();
        all.add(this);
        return all;
    }
}
