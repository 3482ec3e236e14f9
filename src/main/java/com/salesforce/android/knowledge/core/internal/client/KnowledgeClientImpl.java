/*
 * Assembles the client's collaborators and routes each request through them. Builder.build fills
 * every dependency not injected beforehand, in a fixed order: database, operation factory, TLS 1.2
 * HTTP client, then the HttpService built on that client, then the offline resource cacher built
 * on that service. The finished client only holds these objects; each submit overload asks
 * OperationFactory for the matching operation, hands it the shared database and HttpService,
 * starts it and passes its return value through MainThread.deliver.
 */
package com.salesforce.android.knowledge.core.internal.client;

import android.content.Context;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.KnowledgeConfiguration;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.internal.operations.OperationFactory;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.offline.OfflineResourceCacher;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.TlsSocketFactory;
import com.salesforce.android.service.common.utilities.control.Async;

import java.security.GeneralSecurityException;
import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class KnowledgeClientImpl implements KnowledgeClient {

    /**
     * The configuration supplies the community URL, both locales, the auth provider and the user
     * to the defaults that build creates.
     */
    public static Builder builder(KnowledgeConfiguration config) {
        return new Builder(config);
    }

    private final KnowledgeConfiguration mConfiguration;
    private final OfflineResourceCacher mOfflineResourceCacher;
    private final HttpService mHttpService;
    private final KnowledgeDatabase mDatabase;
    private final OperationFactory mOperationFactory;

    /**
     * The constructor fills nothing itself, so build must already have replaced every null
     * dependency.
     */
    KnowledgeClientImpl(Builder builder) {
        mConfiguration = builder.mConfig;
        mHttpService = builder.mHttpService;
        mDatabase = builder.mDatabase;
        mOperationFactory = builder.mOperationFactory;
        mOfflineResourceCacher = builder.mOfflineResourceCacher;
    }

    @Override
    public String getCommunityUrl() {
        // Read from the configuration on each call, so it matches the URL the default HttpService
        // was built with.
        return mConfiguration.getCommunityUrl();
    }

    @Override
    public OfflineResourceCacher getResourceCacher() {
        return mOfflineResourceCacher;
    }

    @Override
    public Async<ArticleDetails> submit(ArticleDetailRequest request) {
        // Only article-detail fetches also get the offline cacher; every overload shares the same
        // database and HttpService.
        return MainThread.deliver(mOperationFactory.fetchArticleDetails(request, mDatabase, mHttpService, mOfflineResourceCacher).start().getReturnValue());
    }

    @Override
    public Async<DataCategoryGroup> submit(DataCategoryGroupRequest request) {
        return MainThread.deliver(mOperationFactory.fetchDataCategoryGroup(request, mDatabase, mHttpService).start().getReturnValue());
    }

    @Override
    public Async<DataCategoryGroupList> submit(DataCategoryGroupListRequest request) {
        return MainThread.deliver(mOperationFactory.fetchDataCategoryGroupList(request, mDatabase, mHttpService).start().getReturnValue());
    }

    @Override
    public Async<ArticleList> submit(ArticleListRequest request) {
        return MainThread.deliver(mOperationFactory.fetchArticles(request, mDatabase, mHttpService).start().getReturnValue());
    }

    @Override
    public Async<DataCategoryList> submit(DataCategoriesRequest request) {
        return MainThread.deliver(mOperationFactory.fetchDataCategories(request, mDatabase, mHttpService).start().getReturnValue());
    }

    /**
     * Each package-private setter replaces one default; any dependency still null when build runs
     * is created there.
     */
    public static class Builder {
        final KnowledgeConfiguration mConfig;
        KnowledgeDatabase mDatabase;
        OperationFactory mOperationFactory;
        HttpService mHttpService;
        HttpClient mHttpClient;
        OfflineResourceCacher mOfflineResourceCacher;

        Builder(KnowledgeConfiguration config) {
            mConfig = config;
        }

        Builder operationFactory(OperationFactory operationFactory) {
            mOperationFactory = operationFactory;
            return this;
        }

        Builder httpService(HttpService httpService) {
            mHttpService = httpService;
            return this;
        }

        Builder knowledgeDatabase(KnowledgeDatabase database) {
            mDatabase = database;
            return this;
        }

        Builder offlineCacher(OfflineResourceCacher offlineResourceCacher) {
            mOfflineResourceCacher = offlineResourceCacher;
            return this;
        }

        Builder httpClient(HttpClient httpClient) {
            mHttpClient = httpClient;
            return this;
        }

        /**
         * KnowledgeCore.createClient catches the GeneralSecurityException declared here and
         * returns it as a failed Async instead of throwing.
         */
        public KnowledgeClientImpl build(Context context) throws GeneralSecurityException {
            if (mDatabase == null) {
                // Uses the application context and segments storage by the configured user, which
                // stays null unless withAuthConfig was called on the configuration builder.
                mDatabase = KnowledgeDatabase.builder().with(context.getApplicationContext()).forUser(mConfig.getAuthenticatedUser()).build();
            }

            if (mOperationFactory == null) {
                mOperationFactory = new OperationFactory();
            }

            // Must run before the HttpService step, which is handed this client; a client injected
            // through httpClient skips the TLS 1.2 restriction below.
            if (mHttpClient == null) {
                // Restrict connections to TLS 1.2
                ConnectionSpec spec =
                        new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_2)
                                .build();
                // Pairs the TLS 1.2 connection spec with TlsSocketFactory and the platform's
                // default trust manager.
                mHttpClient = HttpFactory.client()
                        .connectionSpecs(Collections.singletonList(spec))
                        .sslSocketFactory(new TlsSocketFactory(), TlsSocketFactory.systemDefaultTrustManager())
                        .build();
            }

            if (mHttpService == null) {
                // Built from the configured URL, the fallback and initial locales and the client
                // from the step above; the auth provider passed in is null when no auth config was
                // set.
                mHttpService = HttpService.builder(
                        context.getApplicationContext(),
                        mConfig.getCommunityUrl(),
                        mConfig.getFallbackLocale(),
                        mConfig.getInitialLocale(),
                        mHttpClient)
                        .authenticationProvider(mConfig.getAuthTokenProvider())
                        .build();
            }

            if (mOfflineResourceCacher == null) {
                // Runs last because it needs the final HttpService; unlike the database it
                // receives the context as passed, not its application context.
                mOfflineResourceCacher = new OfflineResourceCacher.Builder()
                        .with(context)
                        .withConfig(mConfig)
                        .forUser(mConfig.getAuthenticatedUser())
                        .httpService(mHttpService)
                        .build();
            }

            return new KnowledgeClientImpl(this);
        }
    }
}
