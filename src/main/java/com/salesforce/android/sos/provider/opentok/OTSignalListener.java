/*
 * Delivers OpenTok signals to the app's AVSession.SignalListener. The type and data strings are
 * kept as received, while the session and the sending connection are wrapped through the
 * OTProvider.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.salesforce.android.sos.provider.AVSession;

import java.util.Objects;

class OTSignalListener implements Session.SignalListener {

    private final AVSession.SignalListener mListener;
    private final OTProvider mProvider;

    /**
     * Both arguments must be non-null, or construction throws NullPointerException.
     */
    OTSignalListener(AVSession.SignalListener listener, OTProvider provider) {
        mListener = Objects.requireNonNull(listener, "mListener");
        mProvider = Objects.requireNonNull(provider, "mProvider");
    }

    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        mListener.onSignalReceived(mProvider.wrapper(session), type, data,
                mProvider.wrapper(connection));
    }
}
