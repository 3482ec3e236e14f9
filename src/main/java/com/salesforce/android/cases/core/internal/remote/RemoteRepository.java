/*
 * Wraps a cases-specific HTTP client and exposes one method per remote call; each passes its
 * request straight to that client and returns the client's Async unchanged. It also reports
 * whether the device has a connected active network. A Builder from builder() holds the context
 * and configuration. Its build() creates the HTTP client from them unless one is already held,
 * then hands itself to the constructor, which copies the client and the context. No results are
 * kept here; clearCache only forwards to the wrapped client.
 */
package com.salesforce.android.cases.core.internal.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.utilities.control.Async;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class RemoteRepository implements HttpService {

    private final Context mContext;
    /**
     * The type is fully qualified because this class implements a different HttpService type from
     * the common library. This field is the client that every request method delegates to.
     */
    private com.salesforce.android.cases.core.internal.http.HttpService httpService;

    /**
     * The Builder constructor is package-private, so code outside the package gets a Builder only
     * through this factory.
     */
    public static Builder builder(Context context, CaseConfiguration configuration) {
        return new Builder(context, configuration);

    }

    /**
     * The service is read from the Builder, and only build() fills it in. A Builder that never
     * went through build() leaves it null, and the constructor then throws IllegalStateException.
     */
    public RemoteRepository(Builder builder) {
        httpService = builder.getHttpService();
        if (httpService == null) {
            throw new IllegalStateException("HttpService cannot be null.");
        }
        mContext = builder.context;
    }

    public Async<CaseLayoutData> getCreateCaseLayoutData(final CreateCaseQuickActionRequest request) {
        return httpService.getCreateCaseLayoutData(request);
    }

    public Async<CreateCaseRecordResult> createCase(final CreateCaseRecordRequest request) {
        return httpService.createCase(request);
    }

    public Async<List<Community>> getCommunities() {
        return httpService.getCommunities();
    }

    public Async<List<ListView>> getCaseListViews() {
        return httpService.getCaseListViews();
    }

    public Async<ListViewDescribe> getListViewDescribe(final ListViewDescribeRequest listViewDescribeRequest) {
        return httpService.getListViewDescribe(listViewDescribeRequest);
    }

    public Async<List<CaseListRecord>> getCaseList(final CaseListRequest caseListRequest) {
        return httpService.getCaseList(caseListRequest);
    }

    public Async<CaseFeed> getCaseFeed(final CaseFeedRequest request) {
        return httpService.getCaseFeed(request);
    }

    public Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request) {
        return httpService.getCaseDetail(request);
    }

    public Async<CommentPost> postComment(final CommentPostRequest commentPostRequest) {
        return httpService.postComment(commentPostRequest);
    }

    public Async<DefaultValues> getDefaultValues(DefaultValuesRequest defaultValuesRequest) {
        return httpService.getDefaultValues(defaultValuesRequest);
    }

    /**
     * Clears only what the wrapped HTTP client caches; this class holds no data of its own to
     * clear.
     */
    public void clearCache() {
        httpService.clearCache();
    }

    @Override
    public boolean isConnected() {
        // The system ConnectivityManager is looked up from the stored context on each call, so the
        // answer reflects the moment of the call. The result is true only when an active network
        // exists and is connected; when there is no active network, getActiveNetworkInfo returns
        // null and the result is false.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected =
                activeNetwork != null &&
                        activeNetwork.isConnected();
        return isConnected;
    }

    public static class Builder {
        private final Context context;
        private final CaseConfiguration configuration;
        private com.salesforce.android.cases.core.internal.http.HttpService httpService;

        Builder(Context context, CaseConfiguration configuration) {
            this.context = context;
            this.configuration = configuration;
        }

        com.salesforce.android.cases.core.internal.http.HttpService getHttpService() {
            return httpService;
        }

        /**
         * The HTTP client is created only on the first call, so calling build() twice on one
         * Builder gives two repositories that share a single client. The checked exceptions are
         * declared because creating that client can throw them.
         */
        public RemoteRepository build() throws NoSuchAlgorithmException, KeyManagementException {
            if (httpService == null) {
                httpService = com.salesforce.android.cases.core.internal.http.HttpService.builder(context, configuration)
                        .build();
            }

            return new RemoteRepository(this);
        }
    }
}
