package com.salesforce.android.knowledge.core;

import android.content.Context;

import com.salesforce.android.knowledge.core.internal.client.KnowledgeClientImpl;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.offline.OfflineResourceCache;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.security.GeneralSecurityException;

/**
 * Factory for knowledge clients, plus static helpers that reset per-user and global local storage.
 */
public final class KnowledgeCore {

    public static KnowledgeCore configure(KnowledgeConfiguration config) {
        return new KnowledgeCore(config);
    }

    private final KnowledgeConfiguration mConfiguration;

    private KnowledgeCore(KnowledgeConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * Client construction can fail with a security error, for example while setting up the TLS
     * socket factory. That error is returned inside the Async instead of being thrown.
     */
    public Async<KnowledgeClient> createClient(final Context context) {
        try {
            // Initialize the general knowledge pipeline
            final KnowledgeClient client = KnowledgeClientImpl.builder(mConfiguration).build(context);

            // Hand out the client once the resource cache has been initialized
            return client.getResourceCacher().getCache().init().map(new Function<OfflineResourceCache, KnowledgeClient>() {
                @Override
                public KnowledgeClient apply(OfflineResourceCache offlineResourceCache) {
                    return client;
                }
            });
        } catch (GeneralSecurityException e) {
            return BasicAsync.<KnowledgeClient>error(e);
        }
    }

    /**
     * Clear the cache for the provided authenticated user
     *
     * @param context       The application context that is responsible for this clear
     * @param authenticatedUser The user that becomes effected by this clear call
     */
    public static void clearCacheForUser(Context context, AuthenticatedUser authenticatedUser) {
        // Database rows are cleared first, then the offline resource files; both are scoped to the
        // given user.
        KnowledgeDatabase knowledgeDatabase = KnowledgeDatabase.builder().with(context).forUser(authenticatedUser).build();
        knowledgeDatabase.clearCacheForCurrentUser();

        OfflineResourceCache.clearCache(context, authenticatedUser);
    }

    /**
     * Delete the current users cache from local storage.
     * <p>
     * This can be used when a user account is removed from the session
     * or an authenticated session is reset.
     *
     * @param context       The application context that is responsible for this clear
     * @param authenticatedUser The user that becomes effected by this clear call
     */
    public static void deleteCacheForUser(Context context, AuthenticatedUser authenticatedUser) {
        // Unlike clearCacheForUser, this calls the delete variants, intended for when an account
        // is removed.
        KnowledgeDatabase knowledgeDatabase = KnowledgeDatabase.builder().with(context).forUser(authenticatedUser).build();
        knowledgeDatabase.deleteCacheForCurrentUser();

        OfflineResourceCache.deleteCache(context, authenticatedUser);
    }

    /**
     * Attempt to delete the existing cache from local storage for all users.
     *
     * This can be used when a cache needs to be totally reset.
     *
     * @param context The application context that is responsible for this clear
     */
    public static void deleteCache(Context context) {
        // No forUser call is made here, so the database is built unscoped to cover all users.
        KnowledgeDatabase knowledgeDatabase = KnowledgeDatabase.builder().with(context).build();
        knowledgeDatabase.deleteCacheForAllUsers();

        OfflineResourceCache.deleteCache(context);
    }
}
