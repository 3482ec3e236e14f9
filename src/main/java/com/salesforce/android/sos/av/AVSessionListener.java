/*
 * Adapts the five session callbacks to EventBus posts, one event per callback, each keeping the
 * session and, where given, the stream or error. AVSessionManager creates one per session and
 * itself reacts to the Disconnected event; the Error event is posted as a FatalSessionErrorEvent.
 */
package com.salesforce.android.sos.av;

import com.opentok.android.OpentokError;
import com.salesforce.android.sos.provider.AVSession;
import com.salesforce.android.sos.provider.AVStream;

import de.greenrobot.event.EventBus;

public class AVSessionListener implements AVSession.SessionListener {
    private final EventBus mBus;

    AVSessionListener(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onConnected(final AVSession session) {
        mBus.post(new AVSessionEvent.Connected(session));
    }

    @Override
    public void onDisconnected(final AVSession session) {
        mBus.post(new AVSessionEvent.Disconnected(session));
    }

    @Override
    public void onStreamReceived(final AVSession session, final AVStream stream) {
        mBus.post(new AVSessionEvent.StreamReceived(session, stream));
    }

    @Override
    public void onStreamDropped(final AVSession session, final AVStream stream) {
        mBus.post(new AVSessionEvent.StreamDropped(session, stream));
    }

    @Override
    public void onError(final AVSession session, final OpentokError opentokError) {
        // Posted like the other events; any handling of its fatal status is left to the bus
        // subscribers.
        mBus.post(new AVSessionEvent.Error(session, opentokError));
    }
}
