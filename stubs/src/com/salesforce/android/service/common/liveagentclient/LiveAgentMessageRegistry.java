// Stand-in for the Salesforce Service SDK's service-common LiveAgentMessageRegistry.
package com.salesforce.android.service.common.liveagentclient;

import java.util.HashMap;
import java.util.Map;

/** Message type names of System/Messages and the classes their content is parsed into. */
public class LiveAgentMessageRegistry {

    private final Map<String, Class<?>> mTypes = new HashMap<>();

    public LiveAgentMessageRegistry register(String typeIdentifier, Class<?> contentClass) {
        mTypes.put(typeIdentifier, contentClass);
        return this;
    }

    public Class<?> getContentClass(String typeIdentifier) {
        return mTypes.get(typeIdentifier);
    }
}
