/*
 * Implements the case client by delegation. Most reads ask the OperationFactory for an operation
 * bound to both repositories, start it, and return its result Async. Posting a comment and
 * creating a case go straight to the remote repository. The last-read date and the hidden flag
 * change only the local repository. createCase merges the callbacks' hidden fields into the record
 * first, and clearCache empties both repositories.
 */
package com.salesforce.android.cases.core.internal.client;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.CaseClientCallbacks;
import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.model.CreateCaseRecordModel;
import com.salesforce.android.cases.core.internal.operations.OperationFactory;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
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
import java.util.Map;

/**
 * The CaseClient: each call runs its operation over the case database and the community.
 */
public class CaseClientImpl implements CaseClient {

    private final LocalRepository local;
    private final RemoteRepository remote;
    /**
     * Carries the configured create-case action name (see CaseCore) into the operations it builds.
     */
    private final OperationFactory operations;
    /**
     * May be null; createCase checks for null before reading hidden fields, and
     * getCaseClientCallbacks returns it as it is.
     */
    private final CaseClientCallbacks callbacks;

    public CaseClientImpl(LocalRepository local, RemoteRepository remote, OperationFactory operations,
                          CaseClientCallbacks callbacks) {
        this.local = local;
        this.remote = remote;
        this.operations = operations;
        this.callbacks = callbacks;
    }

    @Override
    public Async<String> getCommunityId(CommunityIdRequest request) {
        // The operation is started here, then its return-value Async is handed back; every
        // operation-backed read below follows the same pattern.
        return operations.getCommunityId(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<String> getListViewId(ListViewRequest request) {
        return operations.getListViewId(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request) {
        return operations.getListViewDescribe(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<List<CaseListRecord>> getCaseList(CaseListRequest request) {
        return operations.getCaseList(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request) {
        return operations.getCaseDetail(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<CaseFeed> getCaseFeed(CaseFeedRequest request) {
        return operations.getCaseFeed(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<CompleteCaseFeed> getCompleteCaseFeed(CompleteCaseFeedRequest request) {
        return operations.getCompleteCaseFeed(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<CommentPost> postComment(CommentPostRequest request) {
        // Comment posts bypass the operation layer and the local repository and go directly to the
        // remote side.
        return remote.postComment(request);
    }

    /**
     * The hidden fields of the callbacks are added to the case's values.
     */
    @Override
    public Async<CreateCaseRecordResult> createCase(CreateCaseRecordRequest request) {
        // Without callbacks, or when they supply no hidden fields, the caller's request is sent
        // unchanged.
        if (callbacks == null || callbacks.getHiddenFields() == null) {
            return remote.createCase(request);
        }
        // A new record is built from the caller's values, so the request passed in is left
        // unmodified.
        CreateCaseRecordModel.Builder record = new CreateCaseRecordModel.Builder();
        for (Map.Entry<String, String> value : request.getRecord().getRecord().entrySet()) {
            record.addValue(value.getKey(), value.getValue());
        }
        // Hidden fields are added after the caller's values. For example, a request with {Subject:
        // "A"} and hidden fields {Origin: "App"} yields a record with both entries. A key present
        // in both is added twice, in that order, and addValue decides which value remains.
        for (Map.Entry<String, String> hidden : callbacks.getHiddenFields().entrySet()) {
            record.addValue(hidden.getKey(), hidden.getValue());
        }
        // Only the merged record is carried into the new request; nothing else from the original
        // request is passed to the builder.
        return remote.createCase(new CreateCaseRecordRequest.CreateCaseRecordRequestBuilder(record.build()).build());
    }

    @Override
    public Async<List<Community>> getCommunities(CommunitiesListRequest request) {
        return operations.getCommunities(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<CaseLayoutData> getCreateCaseLayoutData(CreateCaseQuickActionRequest request) {
        return operations.getCreateCaseLayoutData(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<DefaultValues> getDefaultValues(DefaultValuesRequest request) {
        return operations.getDefaultValues(request, local, remote).start().getReturnValue();
    }

    @Override
    public Async<Void> setCaseLastReadDate(SetCaseLastReadDateRequest request) {
        // Local only: the date is stored through the local repository and nothing is sent to the
        // community.
        return local.setCaseLastReadDate(request.getCaseId(), request.getLastReadDate());
    }

    @Override
    public Async<Void> setCaseHidden(SetCaseHiddenRequest request) {
        // Local only as well; hiding a case changes the local repository, not the remote record.
        return local.setCaseHidden(request.getCaseId(), request.isHidden());
    }

    @Override
    public void clearCache() {
        // The local cache is cleared first, then the remote one.
        local.clearCache();
        remote.clearCache();
    }

    @Override
    public CaseClientCallbacks getCaseClientCallbacks() {
        return callbacks;
    }
}
