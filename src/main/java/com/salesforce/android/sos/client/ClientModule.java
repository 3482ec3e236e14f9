/*
 * Dagger module that supplies the JSON parser and binds the live-agent session to both
 * SessionClient and SessionInfoSource. Both interfaces are satisfied by whatever
 * LiveAgentSosSession the graph provides.
 */
package com.salesforce.android.sos.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.json.LiveAgentReconnectResponseDeserializer;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;
import com.salesforce.android.sos.client.serializer.CollectionAdapter;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.Provides;

import java.util.Collection;

@dagger2.Module
public class ClientModule {

    @Provides
    Gson provideGson() {
        // Gson gets a custom deserializer for reconnect responses and a collection adapter
        // registered for the whole Collection type hierarchy, so every Collection subtype also
        // uses that adapter.
        return new GsonBuilder()
                .registerTypeAdapter(ReconnectResponse.class, new LiveAgentReconnectResponseDeserializer())
                .registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter())
                .create();
    }

    @Provides
    SessionClient provideClient(LiveAgentSosSession client) {
        return client;
    }

    @Provides
    SessionInfoSource provideSessionInfoSource(LiveAgentSosSession client) {
        return client;
    }
}
