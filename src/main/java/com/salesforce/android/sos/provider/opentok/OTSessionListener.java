/*
 * Forwards OpenTok session events to the app's AVSession.SessionListener: connect, disconnect,
 * streams arriving or dropping, and errors. Before each call, the Session and any Stream are
 * converted through the OTProvider's wrapper, so the listener receives AV types for them.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

class OTSessionListener implements Session.SessionListener {

    private final AVSession.SessionListener mListener;
    private final OTProvider mProvider;

    /**
     * Rejects a null listener or provider with NullPointerException at construction.
     */
    OTSessionListener(AVSession.SessionListener listener, OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onConnected(Session session) {
        mListener.onConnected(mProvider.wrapper(session));
    }

    @Override
    public void onDisconnected(Session session) {
        mListener.onDisconnected(mProvider.wrapper(session));
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        mListener.onStreamReceived(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        mListener.onStreamDropped(mProvider.wrapper(session), mProvider.wrapper(stream));
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        // The OpentokError passes through unwrapped, so listeners still see this OpenTok type.
        mListener.onError(mProvider.wrapper(session), opentokError);
    }

}
