package com.salesforce.android.sos.client;

import com.salesforce.android.sos.component.Component;

import java.util.List;

/**
 * The service cloud side of a session: its state and the meta sent to the agent.
 */
public interface SessionClient extends Component {

    ClientState getState();

    /**
     * Takes patches as arguments or as a list, whichever the caller holds.
     */
    void sendMeta(MetaPatch... updates);

    void sendMeta(List<MetaPatch> updates);
}
