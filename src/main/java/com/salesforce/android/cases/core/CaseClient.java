package com.salesforce.android.cases.core;

import android.support.annotation.NonNull;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.CreateCaseRecordRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.cases.core.requests.SetCaseHiddenRequest;
import com.salesforce.android.cases.core.requests.SetCaseLastReadDateRequest;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.List;

/**
 * Contract for reading and writing case data through Salesforce. Every call except clearCache and
 * getCaseClientCallbacks is asynchronous, so results and failures arrive through the returned
 * Async rather than as a return value or a thrown exception. Each request argument is annotated
 * NonNull, so callers build a request object for every operation, even one with no options. The
 * write operations postComment, createCase, setCaseLastReadDate and setCaseHidden go through the
 * same Async mechanism as the queries. The last two return Async of Void, which signals only that
 * the operation finished, not a value. Because the interface offers clearCache, results may be
 * served from a cache, and callers that need fresh data after a change should clear it first.
 * getCaseClientCallbacks exposes the callbacks the client was set up with; in CaseConfiguration
 * these come from Builder.callbacks, which accepts null, so the returned instance may be null.
 */
public interface CaseClient {

    /**
     * Queries salesforce for the communityId.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link String} with the communityId.
     */
    Async<String> getCommunityId(@NonNull CommunityIdRequest request);

    /**
     * Queries salesforce for the listViewId.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link String} with the listViewId.
     */
    Async<String> getListViewId(@NonNull ListViewRequest request);

    /**
     * Queries salesforce for the listView.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link ListViewDescribe} with the listView data.
     */
    Async<ListViewDescribe> getListViewDescribe(@NonNull ListViewDescribeRequest request);

    /**
     * Queries salesforce for the list of cases.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of a list of {@link CaseListRecord}.
     */
    Async<List<CaseListRecord>> getCaseList(@NonNull CaseListRequest request);

    /**
     * Queries salesforce for the case detail.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link CaseDetailRecord}.
     */
    Async<CaseDetailRecord> getCaseDetail(@NonNull CaseDetailRequest request);

    /**
     * Queries salesforce for the case feed.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link CaseFeed}.
     */
    Async<CaseFeed> getCaseFeed(@NonNull CaseFeedRequest request);

    /**
     * Queries salesforce for the complete case feed.
     *
     * @param request Request object that is sent as a query to salesforce.
     * @return An async returned instance of {@link CompleteCaseFeed}.
     */
    Async<CompleteCaseFeed> getCompleteCaseFeed(@NonNull CompleteCaseFeedRequest request);

    /**
     * Posts a comment to salesforce.
     *
     * @param request Request object that is posted to salesforce.
     * @return An async returned instance of {@link CommentPost}.
     */
    Async<CommentPost> postComment(@NonNull CommentPostRequest request);

    /**
     * Posts data to salesforce.
     *
     * @param request Request object that is posted to salesforce.
     * @return An async returned instance of {@link CreateCaseRecordResult}.
     */
    Async<CreateCaseRecordResult> createCase(@NonNull CreateCaseRecordRequest request);

    /**
     * Queries salesforce for the list of communities.
     *
     * @param request Request object that is posted to salesforce.
     * @return An async returned instance of a list of {@link Community}.
     */
    Async<List<Community>> getCommunities(@NonNull CommunitiesListRequest request);

    /**
     * Queries salesforce for information that needs to display a Case Creation Page
     *
     * @param request Information that needs to comminicate with salesforce.
     * @return An async returned instance of {@link CaseLayoutData} Information about a Case Creation Page.
     */
    Async<CaseLayoutData> getCreateCaseLayoutData(@NonNull CreateCaseQuickActionRequest request);

    /**
     * Queries salesforce for information that needs to display a Case Creation Page
     *
     * @param request Information that needs communicate with salesforce.
     * @return An async returned instance of {@link DefaultValues} Information about a Case Creation Page.
     */
    Async<DefaultValues> getDefaultValues(@NonNull DefaultValuesRequest request);

    /**
     * Sets the last read date for a case.
     *
     * @param request Information that needs to be communicated with salesforce.
     * @return An async operation that completes when the command has finished
     */
    Async<Void> setCaseLastReadDate(@NonNull SetCaseLastReadDateRequest request);

    /**
     * Sets a case as hidden.
     *
     * @param request Information that needs to be communicated with salesforce.
     * @return An async operation that completes when the command has finished
     */
    Async<Void> setCaseHidden(@NonNull SetCaseHiddenRequest request);

    /**
     * Clears the client caches.
     */
    void clearCache();

    /**
     * Returns the instance of case client callbacks.
     *
     * @return The case client callbacks instance.
     */
    CaseClientCallbacks getCaseClientCallbacks();
}
