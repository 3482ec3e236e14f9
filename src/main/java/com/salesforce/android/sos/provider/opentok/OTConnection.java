/*
 * Wraps an OpenTok Connection behind AVConnection, exposing its id and, within the package, the
 * underlying Connection; OTProvider keeps one wrapper per Connection.
 */
package com.salesforce.android.sos.provider.opentok;

import com.opentok.android.Connection;
import com.salesforce.android.sos.provider.AVConnection;

class OTConnection implements AVConnection {
    private final Connection mConnection;

    public Connection getConnection() {
        return mConnection;
    }

    OTConnection(Connection mConnection) {
        this.mConnection = mConnection;
    }

    @Override
    public String getConnectionId() {
        return mConnection.getConnectionId();
    }
}
