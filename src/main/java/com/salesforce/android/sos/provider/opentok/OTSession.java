/*
 * Presents an OpenTok Session as an AVSession, so the rest of the app can connect, publish,
 * subscribe and signal without touching OpenTok types. Incoming app listeners are converted by the
 * OTProvider's wrapper before being registered on the session. Outgoing publishers, subscribers
 * and connections are unwrapped by casting them to the OpenTok-backed classes. pause and resume
 * map to the session's onPause and onResume.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVConnection;
import com.salesforce.android.sos.provider.AVPublisher;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVSubscriber;

import java.util.Objects;

class OTSession implements AVSession {

    private final Session mSession;
    private final OTProvider mProvider;

    OTSession(Session session, OTProvider provider) {
        mSession = Objects.requireNonNull(session, "mSession");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void setSessionListener(SessionListener sessionListener) {
        mSession.setSessionListener(mProvider.wrapper(sessionListener));
    }

    @Override
    public void setConnectionListener(ConnectionListener connectionListener) {
        mSession.setConnectionListener(mProvider.wrapper(connectionListener));
    }

    @Override
    public void setReconnectionListener(ReconnectionListener reconnectionListener) {
        mSession.setReconnectionListener(mProvider.wrapper(reconnectionListener));
    }

    @Override
    public void setSignalListener(SignalListener signalListener) {
        mSession.setSignalListener(mProvider.wrapper(signalListener));
    }

    @Override
    public void setStreamListener(StreamListener streamListener) {
        // The app's StreamListener is registered as OpenTok's stream properties listener, so it
        // hears audio, video and dimension changes on existing streams. Stream arrival and drop
        // come through the SessionListener instead.
        mSession.setStreamPropertiesListener(mProvider.wrapper(streamListener));
    }

    @Override
    public void publish(AVPublisher publisher) {
        // Only an OTPublisher is accepted; any other AVPublisher implementation throws
        // ClassCastException. The same rule holds for the subscriber and connection casts below.
        mSession.publish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void unpublish(AVPublisher publisher) {
        mSession.unpublish(((OTPublisher) publisher).getPublisherKit());
    }

    @Override
    public void subscribe(AVSubscriber subscriber) {
        mSession.subscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public void unsubscribe(AVSubscriber subscriber) {
        mSession.unsubscribe(((OTSubscriber) subscriber).getSubscriberKit());
    }

    @Override
    public AVConnection getConnection() {
        return mProvider.wrapper(mSession.getConnection());
    }

    @Override
    public void sendSignal(String type, String data) {
        mSession.sendSignal(type, data);
    }

    @Override
    public void sendSignal(String type, String data, AVConnection connection) {
        // Targets this one connection only, unlike the overload above, which names no recipient.
        mSession.sendSignal(type, data, ((OTConnection) connection).getConnection());
    }

    @Override
    public void connect(String sessionToken) {
        mSession.connect(sessionToken);
    }

    @Override
    public void disconnect() {
        mSession.disconnect();
    }

    @Override
    public void pause() {
        mSession.onPause();
    }

    @Override
    public void resume() {
        mSession.onResume();
    }

    @Override
    public String getSessionReference() {
        // Returns whatever string reportIssue gives, exposed as a reference for this session.
        return mSession.reportIssue();
    }

}
