/*
 * Relays a session's reconnecting and reconnected events from OpenTok to the app's
 * AVSession.ReconnectionListener. Before each call, the raw Session is converted through the
 * OTProvider's wrapper, so the listener only ever receives an AVSession.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

class OTReconnectionListener implements Session.ReconnectionListener {

    private final AVSession.ReconnectionListener mListener;
    private final OTProvider mProvider;

    /**
     * A null listener or provider fails fast with NullPointerException at construction.
     */
    OTReconnectionListener(AVSession.ReconnectionListener listener,
                           OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onReconnecting(Session session) {
        mListener.onReconnecting(mProvider.wrapper(session));
    }

    @Override
    public void onReconnected(Session session) {
        mListener.onReconnected(mProvider.wrapper(session));
    }

}
