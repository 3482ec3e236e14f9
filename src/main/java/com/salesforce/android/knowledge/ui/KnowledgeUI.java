/*
 * Turns a KnowledgeUIConfiguration into a KnowledgeUIClient through a fluent sequence. configure()
 * creates the instance; withCoreClient() and viewAddition() optionally add an existing core client
 * and view additions; createClient() then produces the UI client asynchronously. Both createClient
 * overloads read the configuration, the core client and the view additions as shared state.
 * Analytics are emitted when creation starts and again when it yields a result.
 */
package com.salesforce.android.knowledge.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.KnowledgeCore;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.HashSet;
import java.util.Set;

public class KnowledgeUI {
    final KnowledgeUIConfiguration mConfiguration;
    /**
     * HashSet drops an addition equal to one already added and keeps no insertion order.
     */
    final Set<KnowledgeViewAddition> mViewAdditions = new HashSet<>();

    /**
     * Stays null unless withCoreClient is called, and createClient reads it at call time. Setting
     * it after createClient has no effect on that earlier call.
     */
    KnowledgeClient mKnowledgeCoreClient;

    private KnowledgeUI(@NonNull KnowledgeUIConfiguration configuration) {
        mConfiguration = configuration;
    }

    public static @NonNull KnowledgeUI configure(@NonNull KnowledgeUIConfiguration configuration) {
        return new KnowledgeUI(configuration);
    }

    public @NonNull KnowledgeUI withCoreClient(@NonNull KnowledgeClient client) {
        mKnowledgeCoreClient = client;
        return this;
    }

    public @NonNull KnowledgeUI viewAddition(@NonNull KnowledgeViewAddition viewAddition) {
        mViewAdditions.add(viewAddition);
        return this;
    }

    public @NonNull Async<KnowledgeUIClient> createClient(final @NonNull Context applicationContext) {
        KnowledgeUIAnalyticsEmit.userInitializeClient(mConfiguration.getCoreConfiguration().getCommunityUrl(),
                mConfiguration.getDataCategoryGroupName(),
                mConfiguration.getRootDataCategory(),
                (mKnowledgeCoreClient != null),
                (mConfiguration.getImageProvider() != null));

        Async<KnowledgeUIClient> clientAsync;
        // With a supplied core client, the UI client is built at once and returned in an
        // already-completed Async. Otherwise a new core client is created from the configuration's
        // core settings, and map turns it into a UI client when it arrives.
        if (mKnowledgeCoreClient != null) {
            clientAsync = BasicAsync.immediate(createClient(mKnowledgeCoreClient));
        } else {
            clientAsync = KnowledgeCore.configure(mConfiguration.getCoreConfiguration())
                    .createClient(applicationContext)
                    .map(new Function<KnowledgeClient, KnowledgeUIClient>() {
                        @Override
                        public KnowledgeUIClient apply(@NonNull KnowledgeClient client) {
                            return createClient(client);
                        }
                    });

        }
        // This handler runs only on a result, so creation that never yields a client emits no
        // initialized-response event.
        clientAsync.onResult(new Async.ResultHandler<KnowledgeUIClient>() {
            @Override
            public void handleResult(@NonNull Async<?> async, @NonNull KnowledgeUIClient result) {
                KnowledgeUIAnalyticsEmit.responseInitializedClient();
            }
        });
        return clientAsync;
    }

    /**
     * Both the synchronous path and the mapped path above funnel through here, so every UI client
     * gets the same configuration and the same view-addition set.
     */
    @NonNull
    KnowledgeUIClient createClient(@NonNull KnowledgeClient client) {
        return KnowledgeUIClientImpl.create(mConfiguration, client, mViewAdditions);
    }

}
