/*
 * Implements the AV provider on top of OpenTok and acts as the registry that maps each OpenTok
 * object or app listener to a single adapter. Factory methods create the OpenTok object and pass
 * it straight through the matching wrapper overload. The adapters call back into this same
 * provider to wrap the objects that arrive in OpenTok callbacks. Each wrapper creates its adapter
 * the first time it sees a key and returns the cached one afterwards, so identity stays stable
 * across calls. No map entry is ever removed, so adapters live as long as the provider.
 */
package com.salesforce.android.sos.provider.opentok;

import android.content.Context;

import com.opentok.android.Connection;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.salesforce.android.sos.provider.AVCapturer;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVRenderer;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.HashMap;
import java.util.Map;

public class OTProvider implements AVProvider {
    /**
     * Keys are OpenTok objects or app listeners, matched by their own equals and hashCode; each
     * value is the one adapter created for that key.
     */
    private final Map<Connection, OTConnection> mConnections = new HashMap<>();
    /**
     * Listener maps are keyed by the app-side listener, so registering the same listener twice
     * hands OpenTok the same adapter object.
     */
    private final Map<AVSession.ConnectionListener, OTConnectionListener> mConnectionListeners = new HashMap<>();
    private final Map<AVSession.ReconnectionListener, OTReconnectionListener> mReconnectionListeners = new HashMap<>();
    private final Map<PublisherKit, OTPublisher> mPublishers = new HashMap<>();
    private final Map<AVPublisher.PublisherListener, OTPublisherListener> mPublisherListeners = new HashMap<>();
    private final Map<Session, OTSession> mSessions = new HashMap<>();
    private final Map<AVSession.SessionListener, OTSessionListener> mSessionListeners = new HashMap<>();
    private final Map<AVSession.SignalListener, OTSignalListener> mSignalListeners = new HashMap<>();
    private final Map<AVSession.StreamListener, OTStreamListener> mStreamListeners = new HashMap<>();
    private final Map<Stream, OTStream> mStreams = new HashMap<>();
    private final Map<SubscriberKit, OTSubscriber> mSubscribers = new HashMap<>();
    private final Map<AVSubscriber.SubscriberListener, OTSubscriberListener> mSubscriberListeners = new HashMap<>();
    private final Map<AVSubscriber.AudioLevelListener, OTAudioLevelListener> mAudioLevelListeners = new HashMap<>();
    private final Map<AVSubscriber.AudioStatsListener, OTAudioStatsListener> mAudioStatsListeners = new HashMap<>();
    private final Map<AVSubscriber.VideoStatsListener, OTVideoStatsListener> mVideoStatsListeners = new HashMap<>();
    private final Map<AVSubscriber.VideoListener, OTVideoListener> mVideoListeners = new HashMap<>();

    @Override
    public OTPublisher publisher(Context context, String name) {
        // The Publisher is wrapped before it is named, so the wrapper's setName both forwards the
        // name to OpenTok and records the value that getName returns. Without this step the
        // wrapper's name would stay null.
        final OTPublisher publisher = wrapper(new Publisher(context, name));
        publisher.setName(name);
        return publisher;
    }

    @Override
    public OTSession session(Context context, String apiKey, String sessionId) {
        return wrapper(new Session(context, apiKey, sessionId));
    }

    @Override
    public OTSubscriber subscriber(Context context, AVStream stream) {
        // The stream must be an OTStream; it is unwrapped to its OpenTok Stream, and any other
        // AVStream implementation throws ClassCastException.
        return wrapper(new Subscriber(context, ((OTStream) stream).getOpenTokStream()));
    }

    @Override
    public OTCapturer capturer(AVCapturer.CaptureController captureController) {
        // Capturers and renderers are not cached, so each call makes a new adapter.
        return new OTCapturer(captureController);
    }

    @Override
    public OTCapturer.OTCaptureSettings captureSettings() {
        // Each call returns fresh settings backed by a new OpenTok settings object.
        return new OTCapturer.OTCaptureSettings();
    }

    @Override
    public OTRenderer renderer(AVRenderer.RenderController renderController) {
        return new OTRenderer(renderController);
    }

    /**
     * Returns null for null; otherwise it returns the cached OTConnection, creating it on first
     * request. For example, two callbacks carrying the same Connection get the same OTConnection.
     */
    OTConnection wrapper(Connection connection) {
        if (connection == null) {
            return null;
        }
        // Checking containsKey before put keeps the first adapter; a later call skips creation,
        // and the final get returns the stored one.
        if (!mConnections.containsKey(connection)) {
            mConnections.put(connection, new OTConnection(connection));
        }
        return mConnections.get(connection);
    }

    OTConnectionListener wrapper(AVSession.ConnectionListener connectionListener) {
        if (connectionListener == null) {
            return null;
        }
        if (!mConnectionListeners.containsKey(connectionListener)) {
            // The listener adapter gets this provider, so its callbacks can wrap their OpenTok
            // arguments through the same caches.
            mConnectionListeners.put(connectionListener, new OTConnectionListener(connectionListener, this));
        }
        return mConnectionListeners.get(connectionListener);
    }

    OTReconnectionListener wrapper(AVSession.ReconnectionListener reconnectionListener) {
        if (reconnectionListener == null) {
            return null;
        }
        if (!mReconnectionListeners.containsKey(reconnectionListener)) {
            // Reconnection adapters follow the same create-once rule, keyed by the app listener
            // rather than by anything OpenTok supplies.
            mReconnectionListeners.put(reconnectionListener, new OTReconnectionListener(reconnectionListener, this));
        }
        return mReconnectionListeners.get(reconnectionListener);
    }

    OTPublisher wrapper(PublisherKit publisherKit) {
        if (publisherKit == null) {
            return null;
        }
        if (!mPublishers.containsKey(publisherKit)) {
            // A PublisherKit created by publisher() is stored here first, so later lookups of that
            // kit return the already-named wrapper.
            mPublishers.put(publisherKit, new OTPublisher(publisherKit, this));
        }
        return mPublishers.get(publisherKit);
    }

    OTPublisherListener wrapper(AVPublisher.PublisherListener publisherListener) {
        if (publisherListener == null) {
            return null;
        }
        if (!mPublisherListeners.containsKey(publisherListener)) {
            mPublisherListeners.put(publisherListener, new OTPublisherListener(publisherListener, this));
        }
        return mPublisherListeners.get(publisherListener);
    }

    OTSession wrapper(Session session) {
        if (session == null) {
            return null;
        }
        if (!mSessions.containsKey(session)) {
            // Sessions from session() are stored here too, so OpenTok callbacks that carry a
            // Session map back to the wrapper the caller holds.
            mSessions.put(session, new OTSession(session, this));
        }
        return mSessions.get(session);
    }

    OTSessionListener wrapper(AVSession.SessionListener sessionListener) {
        if (sessionListener == null) {
            return null;
        }
        if (!mSessionListeners.containsKey(sessionListener)) {
            mSessionListeners.put(sessionListener, new OTSessionListener(sessionListener, this));
        }
        return mSessionListeners.get(sessionListener);
    }

    OTSignalListener wrapper(AVSession.SignalListener signalListener) {
        // A null app listener becomes a null OpenTok listener rather than an adapter, and a null
        // key is never stored.
        if (signalListener == null) {
            return null;
        }

        if (!mSignalListeners.containsKey(signalListener)) {
            mSignalListeners.put(signalListener, new OTSignalListener(signalListener, this));
        }
        return mSignalListeners.get(signalListener);
    }

    OTStreamListener wrapper(AVSession.StreamListener streamListener) {
        if (streamListener == null) {
            return null;
        }
        if (!mStreamListeners.containsKey(streamListener)) {
            mStreamListeners.put(streamListener, new OTStreamListener(streamListener, this));
        }
        return mStreamListeners.get(streamListener);
    }

    OTStream wrapper(Stream stream) {
        if (stream == null) {
            return null;
        }

        if (!mStreams.containsKey(stream)) {
            // Like OTConnection, OTStream is built without the provider and only wraps the Stream.
            mStreams.put(stream, new OTStream(stream));
        }

        return mStreams.get(stream);
    }

    /**
     * Keyed by SubscriberKit, so the Subscriber built by subscriber() and the SubscriberKit passed
     * to audio, video and stats callbacks share one wrapper.
     */
    OTSubscriber wrapper(SubscriberKit subscriberKit) {
        if (subscriberKit == null) {
            return null;
        }

        if (!mSubscribers.containsKey(subscriberKit)) {
            mSubscribers.put(subscriberKit, new OTSubscriber(subscriberKit, this));
        }
        return mSubscribers.get(subscriberKit);
    }

    OTSubscriberListener wrapper(AVSubscriber.SubscriberListener subscriberListener) {
        if (subscriberListener == null) {
            return null;
        }

        if (!mSubscriberListeners.containsKey(subscriberListener)) {
            mSubscriberListeners.put(subscriberListener, new OTSubscriberListener(subscriberListener, this));
        }
        return mSubscriberListeners.get(subscriberListener);
    }

    /**
     * The four subscriber-side listener maps are independent, so one object implementing several
     * of these listener interfaces gets a separate adapter in each.
     */
    OTAudioLevelListener wrapper(AVSubscriber.AudioLevelListener audioLevelListener) {
        if (audioLevelListener == null) {
            return null;
        }

        if (!mAudioLevelListeners.containsKey(audioLevelListener)) {
            mAudioLevelListeners.put(audioLevelListener, new OTAudioLevelListener(audioLevelListener, this));
        }
        return mAudioLevelListeners.get(audioLevelListener);
    }

    OTVideoStatsListener wrapper(AVSubscriber.VideoStatsListener videoStatsListener) {
        if (videoStatsListener == null) {
            return null;
        }

        if (!mVideoStatsListeners.containsKey(videoStatsListener)) {
            mVideoStatsListeners.put(videoStatsListener, new OTVideoStatsListener(videoStatsListener, this));
        }
        return mVideoStatsListeners.get(videoStatsListener);
    }

    OTAudioStatsListener wrapper(AVSubscriber.AudioStatsListener audioStatsListener) {
        if (audioStatsListener == null) {
            return null;
        }

        if (!mAudioStatsListeners.containsKey(audioStatsListener)) {
            mAudioStatsListeners.put(audioStatsListener, new OTAudioStatsListener(audioStatsListener, this));
        }
        return mAudioStatsListeners.get(audioStatsListener);
    }

    OTVideoListener wrapper(AVSubscriber.VideoListener videoListener) {
        if (videoListener == null) {
            return null;
        }

        if (!mVideoListeners.containsKey(videoListener)) {
            mVideoListeners.put(videoListener, new OTVideoListener(videoListener, this));
        }
        return mVideoListeners.get(videoListener);
    }
}
