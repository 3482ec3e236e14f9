/*
 * Supplies the singleton building blocks for the LiveAgent connection: a message registry, an
 * affinity-token interceptor, and builders for the client, session and queue. The client builder
 * is wired with the registry and with the same interceptor instance. Incoming messages are
 * therefore typed by the registry, and requests pass through that interceptor. The session and
 * queue builders are only bound to the Android Context here. Their consumer must set the client
 * and listener before calling build().
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.liveagent.deserializer.SosSessionInfoDeserializer;
import com.salesforce.android.sos.liveagent.response.message.SessionEndMessage;
import com.salesforce.android.sos.liveagent.response.message.SessionUpdateMessage;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class LiveAgentModule {
    @Singleton
    @Provides
    AffinityTokenInterceptor provideAffinityTokenInterceptor() {
        return new AffinityTokenInterceptor();
    }

    @Singleton
    @Provides
    LiveAgentMessageRegistry provideMessageRegistry() {
        // Maps the two SOS type identifiers to their message classes so their content can be
        // parsed. LiveAgentSosSession switches on these same strings, so renaming one here breaks
        // its dispatch.
        return new LiveAgentMessageRegistry()
            .register("SosClient/SessionEnd", SessionEndMessage.class)
            .register("SosClient/SessionUpdate", SessionUpdateMessage.class);
    }

    @Singleton
    @Provides
    LiveAgentClient.Builder provideLiveAgentClientBuilder(LiveAgentMessageRegistry liveAgentMessageRegistry,
                                                          AffinityTokenInterceptor affinityTokenInterceptor) {

        // SosSessionInfo is decoded by SosSessionInfoDeserializer rather than by Gson's default
        // field mapping.
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(SosSessionInfo.class, new SosSessionInfoDeserializer());
        // Because this binding is a singleton, every consumer receives this same builder object.
        return new LiveAgentClient.Builder()
            .omitEmptyArraysOnSend(true)
            .liveAgentMessageRegistry(liveAgentMessageRegistry)
            .interceptors(affinityTokenInterceptor)
            .gsonBuilder(gsonBuilder);
    }

    @Singleton
    @Provides
    LiveAgentSession.Builder provideLiveAgentSession(Context context) {
        return new LiveAgentSession.Builder()
            .with(context);
    }

    @Singleton
    @Provides
    LiveAgentQueue.Builder provideLiveAgentQueue(Context context) {
        return new LiveAgentQueue.Builder()
            .with(context);
    }
}
