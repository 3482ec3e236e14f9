package com.salesforce.android.sos.service;

import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

/**
 * Where the agent's container sits on the screen and how large it is, in agent coordinates.
 */
public interface AgentDimensions {

    /**
     * Container extends this, so the halo reports its own place and size.
     */
    Coordinate getAgentContainerPosition();

    Size getAgentContainerSize();
}
