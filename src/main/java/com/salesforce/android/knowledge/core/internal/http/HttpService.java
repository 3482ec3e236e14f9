/*
 * Builds GET requests against the community's Knowledge support API and runs each one as a job on
 * a background JobQueue, handing the caller an Async. Each public fetch method starts its URL from
 * api(), which appends API_PATH to the community URL. It then turns the URL into a request through
 * newRequest, which adds the Accept, Accept-Language and optional Authorization headers. JSON
 * endpoints go through get(), which gives HttpJob the request, the expected response class and the
 * shared Gson; fetch() runs its own job and returns the raw response. Instances are made by
 * Builder, whose build() checks the context, URL and client first.
 */
package com.salesforce.android.knowledge.core.internal.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.salesforce.android.knowledge.core.internal.http.response.ArticleDetailsResponse;
import com.salesforce.android.knowledge.core.internal.http.response.ArticlesResponse;
import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.internal.model.ArticleDetailsModel;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.service.common.http.AuthTokenProvider;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.http.HttpResponse;
import com.salesforce.android.service.common.http.HttpUrl;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.threading.Job;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.Executors;


/**
 * Calls the community's Knowledge REST API (v44.0): data category groups, article lists and
 * article details, plus plain resource downloads for the offline cache. Every request carries the
 * locales and, when an auth provider is set, the bearer token.
 */
public class HttpService implements com.salesforce.android.service.common.fetchsave.internal.http.HttpService {

    /**
     * api() appends this segment by segment, so every API URL keeps whatever path the community
     * URL already has in front of it.
     */
    static final String API_PATH = "services/data/v44.0/support";
    /**
     * Indexed by ArticleListRequest.getQueryMethod(): 0 sends AT, 1 BELOW, 2 ABOVE and 3
     * ABOVE_OR_BELOW. Any other index throws ArrayIndexOutOfBoundsException while fetchArticles
     * builds the URL.
     */
    private static final String[] QUERY_METHODS = {"AT", "BELOW", "ABOVE", "ABOVE_OR_BELOW"};

    private final Context mContext;
    private final okhttp3.HttpUrl mCommunityUrl;
    private final String mFallbackLocale;
    private final String mInitialLocale;
    private final HttpClient mHttpClient;
    private final AuthTokenProvider mAuthTokenProvider;
    private final JobQueue mJobQueue;
    private final Gson mGson;

    HttpService(Builder builder) {
        mContext = builder.mContext;
        // Parsed once here, so okhttp3 throws IllegalArgumentException for a malformed community
        // URL during build() rather than during a later fetch.
        mCommunityUrl = okhttp3.HttpUrl.get(builder.mCommunityUrl);
        mFallbackLocale = builder.mFallbackLocale;
        mInitialLocale = builder.mInitialLocale;
        mHttpClient = builder.mHttpClient;
        mAuthTokenProvider = builder.mAuthTokenProvider;
        // A cached pool of background-priority threads: idle threads are reused, and a new one is
        // started when all are busy.
        mJobQueue = new JobQueue(Executors.newCachedThreadPool(PriorityThreadFactory.background()));
        // The X pattern letter accepts a trailing Z or a numeric offset, so server timestamps
        // marked as UTC are read as UTC whatever the device's default time zone is.
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").create();
    }

    public static Builder builder(Context context, String communityUrl, String fallbackLocale,
                                  String initialLocale, HttpClient httpClient) {
        return new Builder(context, communityUrl, fallbackLocale, initialLocale, httpClient);
    }

    public Async<DataCategoryGroupsResponse> fetchDataCategoryGroups() {
        okhttp3.HttpUrl url = api().addPathSegment("dataCategoryGroups")
                .addQueryParameter("sObjectName", "KnowledgeArticleVersion")
                .addQueryParameter("topCategoriesOnly", "false")
                .build();
        return get(url, DataCategoryGroupsResponse.class);
    }

    public Async<ArticlesResponse> fetchArticles(ArticleListRequest request) {
        okhttp3.HttpUrl.Builder url = api().addPathSegment("knowledgeArticles");
        // The search term is sent as q only when set; okhttp3 percent-encodes it, so spaces and
        // symbols in the term reach the server intact.
        if (request.getSearchTerm() != null) {
            url.addQueryParameter("q", request.getSearchTerm());
        }
        if (request.getDataCategoryName() != null) {
            // The category filter is a one-entry JSON object mapping group to name; for group
            // Support and name Billing the parameter is {"Support":"Billing"}. It and queryMethod
            // are added only when a category name is set, so a request without a category sends no
            // queryMethod at all.
            url.addQueryParameter("categories", "{\"" + request.getDataCategoryGroup() + "\":\""
                    + request.getDataCategoryName() + "\"}");
            url.addQueryParameter("queryMethod", QUERY_METHODS[request.getQueryMethod()]);
        }
        // The paging values are always sent as decimal strings, on a search as well as on a
        // category listing.
        url.addQueryParameter("pageSize", String.valueOf(request.getPageSize()))
                .addQueryParameter("pageNumber", String.valueOf(request.getPageNumber()));
        return get(url.build(), ArticlesResponse.class);
    }

    public Async<ArticleDetails> fetchArticleDetails(ArticleDetailRequest request) {
        okhttp3.HttpUrl url = api().addPathSegment("knowledgeArticles")
                .addPathSegment(request.getArticleId())
                .build();
        // The parsed response is turned into the public ArticleDetails through
        // ArticleDetailsModel.fromHttp.
        return get(url, ArticleDetailsResponse.class)
                .map(new Function<ArticleDetailsResponse, ArticleDetails>() {
                    @Override
                    public ArticleDetails apply(ArticleDetailsResponse response) {
                        return ArticleDetailsModel.fromHttp(response);
                    }
                });
    }

    /**
     * Downloads one resource; an unsuccessful status fails the Async with a ResponseException.
     */
    public Async<HttpResponse> fetch(final HttpUrl url, Looper looper) {
        // Built on the caller's thread, so the auth token is read when fetch is called, not when
        // the job runs.
        final HttpRequest request = newRequest(url.toOkHttpUrl());
        return mJobQueue.add(new Job<HttpResponse>() {
            @Override
            public void execute(ResultReceiver<HttpResponse> receiver) {
                try {
                    // Any exception thrown here, including a network IOException, reaches the
                    // catch below and fails the Async.
                    HttpResponse response = mHttpClient.newCall(request).execute();
                    if (!response.isSuccessful()) {
                        // On a failed status the body is read into the ResponseException along
                        // with the code, so callers can parse the server's error payload.
                        String body = response.body().string();
                        receiver.setError(new ResponseException("HTTP " + response.code() + " from " + url,
                                response.code(), body));
                        // Returns without calling complete(): in this case the error ends the
                        // Async, and setResult is never reached.
                        return;
                    }
                    receiver.setResult(response);
                    receiver.complete();
                } catch (Exception e) {
                    receiver.setError(e);
                }
            }
        }, looper);
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both count as
        // offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private okhttp3.HttpUrl.Builder api() {
        // addPathSegments splits API_PATH on slashes. A trailing slash on the community URL leaves
        // an empty last segment, which okhttp3 replaces instead of adding a double slash.
        return mCommunityUrl.newBuilder().addPathSegments(API_PATH);
    }

    private <T> Async<T> get(okhttp3.HttpUrl url, Class<T> responseClass) {
        // The request, and with it the token, is built now. HttpJob gets the shared Gson, so every
        // JSON response is read with the date format set in the constructor.
        return mJobQueue.add(HttpJob.create(mHttpClient, newRequest(url), responseClass, mGson));
    }

    private HttpRequest newRequest(okhttp3.HttpUrl url) {
        // The Accept-Language header puts the initial locale first and the fallback at half
        // weight; with fr and en_US the header is "fr, en_US;q=0.5".
        HttpRequest.Builder builder = HttpFactory.request()
                .url(url.toString())
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", mInitialLocale + ", " + mFallbackLocale + ";q=0.5");
        // Without a provider no Authorization header is sent, which is the guest case. With a
        // provider, a token is fetched for every request built.
        if (mAuthTokenProvider != null) {
            builder.addHeader("Authorization", "Bearer " + mAuthTokenProvider.getAuthToken());
        }
        return builder.get().build();
    }

    public static class Builder {
        final Context mContext;
        final String mCommunityUrl;
        final String mFallbackLocale;
        final String mInitialLocale;
        final HttpClient mHttpClient;
        /**
         * This field is not final because it is the only optional setting; it stays null unless
         * authenticationProvider is called.
         */
        AuthTokenProvider mAuthTokenProvider;

        Builder(Context context, String communityUrl, String fallbackLocale, String initialLocale,
                HttpClient httpClient) {
            mContext = context;
            mCommunityUrl = communityUrl;
            mFallbackLocale = fallbackLocale;
            mInitialLocale = initialLocale;
            mHttpClient = httpClient;
        }

        /**
         * @param provider the bearer token source, or null for guest access
         */
        public Builder authenticationProvider(AuthTokenProvider provider) {
            mAuthTokenProvider = provider;
            return this;
        }

        public HttpService build() {
            // Only the context, URL and client are checked here; the locales and the provider may
            // be null.
            Arguments.checkNotNull(mContext);
            Arguments.checkNotNull(mCommunityUrl);
            Arguments.checkNotNull(mHttpClient);
            return new HttpService(this);
        }
    }
}
