/*
 * Adapts OpenTok session connection callbacks to the app's AVSession listener. For each created or
 * destroyed event, the Session and Connection are swapped for the provider's cached wrappers, so a
 * given OpenTok object reaches the listener as the same wrapper instance every time.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

class OTConnectionListener implements Session.ConnectionListener {
    private final OTProvider mProvider;
    private final AVSession.ConnectionListener mListener;

    OTConnectionListener(AVSession.ConnectionListener listener, OTProvider provider) {
        // Nulls for either argument are rejected at construction.
        Objects.requireNonNull(listener, "mListener");
        Objects.requireNonNull(provider, "mProvider");

        mListener = listener;
        mProvider = provider;
    }

    @Override
    public void onConnectionCreated(Session session, Connection connection) {
        mListener.onConnectionCreated(mProvider.wrapper(session), mProvider.wrapper(connection));
    }

    @Override
    public void onConnectionDestroyed(Session session, Connection connection) {
        mListener.onConnectionDestroyed(mProvider.wrapper(session), mProvider.wrapper(connection));
    }
}
