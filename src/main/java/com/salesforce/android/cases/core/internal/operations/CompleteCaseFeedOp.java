/*
 * Starts four child fetches (communities, case detail, create-case layout and default values) and
 * copies the request's caching flags onto each one. It attaches a handler to each child that
 * writes the child's result into the shared CompleteCaseFeedModel. Handlers report back through
 * MultipartOperationObserver: an update republishes the model, an error fails the return value,
 * and a completion removes that child from the pending set. The return value completes when the
 * last registered child is removed. The communities handler also receives the request, this
 * factory and both repositories.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.CreateCaseQuickActionHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.DefaultValuesHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.GetCaseDetailHandler;
import com.salesforce.android.cases.core.internal.operations.resulthandlers.GetCommunitiesResultsHandler;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A case's communities, record, feed, create-case layout and default values, fetched together.
 * The feed starts once the community of the configured URL is known. Each child's answer is
 * returned as an update of the shared model; the operation completes when every child has.
 */
class CompleteCaseFeedOp implements Operation<CompleteCaseFeed>, MultipartOperationObserver {

    private final CompleteCaseFeedRequest request;
    private final String createCaseActionName;
    private final OperationFactory factory;
    private final LocalRepository local;
    private final RemoteRepository remote;
    /**
     * Created with a null community id; this single instance is filled by every handler and is
     * handed out whole on each update.
     */
    private final CompleteCaseFeedModel model = new CompleteCaseFeedModel(null);
    private final BasicAsync<CompleteCaseFeed> returnValue = BasicAsync.create();
    /**
     * Children registered but not yet complete; every access synchronizes on the set itself.
     */
    private final Set<Async<?>> pending = new HashSet<>();

    CompleteCaseFeedOp(CompleteCaseFeedRequest request, String createCaseActionName, OperationFactory factory,
                       LocalRepository local, RemoteRepository remote) {
        this.request = request;
        this.createCaseActionName = createCaseActionName;
        this.factory = factory;
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Operation<CompleteCaseFeed> start() {
        Async<List<Community>> communities = factory.getCommunities(flags(new CommunitiesListRequest.CommunitiesListRequestBuilder()).build(), local, remote)
                .start().getReturnValue();
        Async<CaseDetailRecord> detail = factory.getCaseDetail(flags(new CaseDetailRequest.CaseDetailRequestBuilder(request.getCaseId())).build(), local, remote)
                .start().getReturnValue();
        Async<CaseLayoutData> layout = factory.getCreateCaseLayoutData(flags(new CreateCaseQuickActionRequest.CreateCaseQuickActionRequestBuilder(createCaseActionName)).build(), local, remote)
                .start().getReturnValue();
        Async<DefaultValues> defaults = factory.getDefaultValues(flags(new DefaultValuesRequest.DefaultValuesRequestBuilder(createCaseActionName)).build(), local, remote)
                .start().getReturnValue();
        // All four children are registered before any handler is attached; completions arrive
        // through the handlers, so no child can empty the set and complete the operation while
        // others are still unregistered.
        addAsync(communities);
        addAsync(detail);
        addAsync(layout);
        addAsync(defaults);
        communities.addHandler(new GetCommunitiesResultsHandler(this, request, model, factory, local, remote));
        detail.addHandler(new GetCaseDetailHandler(this, model));
        layout.addHandler(new CreateCaseQuickActionHandler(this, model));
        defaults.addHandler(new DefaultValuesHandler(this, model));
        return this;
    }

    /**
     * Generic over the builder's own type B, so the chained setters keep returning B and each
     * caller can still call build() for its specific request type.
     */
    private <B extends com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest.FetchSaveRequestBuilder<B>> B flags(B builder) {
        return builder.cacheResults(request.cacheResults())
                .returnCachedResults(request.returnCachedResults())
                .returnIntermediateResults(request.returnIntermediateResults());
    }

    @Override
    public Async<CompleteCaseFeed> getReturnValue() {
        return returnValue;
    }

    @Override
    public void notifyChildUpdated() {
        // Republishes the same model object on every update, so a listener receiving intermediate
        // results sees the parts filled so far and null for the rest.
        returnValue.setResult(model);
    }

    @Override
    public void notifyChildComplete(Async<?> child) {
        boolean done;
        synchronized (pending) {
            // remove returns false for a child that is not in the set, so an unknown or repeated
            // completion cannot finish the operation. For example, with detail and layout pending,
            // completing detail leaves one, and completing detail again does nothing.
            done = pending.remove(child) && pending.isEmpty();
        }
        if (done) {
            // complete runs outside the lock, so listeners it triggers do not hold the pending
            // set's monitor.
            returnValue.complete();
        }
    }

    @Override
    public void notifyChildError(Throwable error) {
        // An error from any single child goes straight to the return value; the other children are
        // not stopped here.
        returnValue.setError(error);
    }

    @Override
    public void addAsync(Async<?> child) {
        synchronized (pending) {
            pending.add(child);
        }
    }

    @Override
    public void removeAsync(Async<?> child) {
        // Removal counts as completion, so a child withdrawn by a handler can also be the last one
        // and end the operation.
        notifyChildComplete(child);
    }
}
