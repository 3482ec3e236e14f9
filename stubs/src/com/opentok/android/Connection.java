// Stand-in for OpenTok's Connection: one participant of a session on this machine.
package com.opentok.android;

import java.util.UUID;

public class Connection {

    /**
     * A random id made for each object, unlike OpenTok, whose server assigns the id.
     */
    private final String mConnectionId = UUID.randomUUID().toString();
    final Session mSession;

    Connection(Session session) {
        mSession = session;
    }

    public String getConnectionId() {
        return mConnectionId;
    }
}
