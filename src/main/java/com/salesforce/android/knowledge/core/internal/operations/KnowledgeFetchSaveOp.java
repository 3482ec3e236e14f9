/*
 * Base class for knowledge fetch-save operations that binds a KnowledgeDatabase and an HttpService
 * to the generic FetchSaveOp hooks. Each inherited hook forwards to an abstract overload that also
 * receives the stored database or service, so subclasses only supply the actual reads, fetches,
 * writes and an offline message.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.exceptions.KnowledgeOfflineException;
import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.operations.FetchSaveOp;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public abstract class KnowledgeFetchSaveOp<S extends FetchSaveRequest, T> extends FetchSaveOp<S,T> {

    final KnowledgeDatabase mDatabase;
    final HttpService mHttpService;

    public KnowledgeFetchSaveOp(S request, KnowledgeDatabase database, HttpService service) {
        super(request);
        mDatabase = database;
        mHttpService = service;
    }

    @Override
    protected Async<T> fetchFromDb(S request) {
        // Delegates with the stored database so subclasses never need their own copy of it.
        return fetchFromDb(mDatabase, request);
    }

    @Override
    protected Async<T> fetchFromHttp(S request) {
        return fetchFromHttp(mHttpService, request);
    }

    @Override
    protected Async<Void> writeToDb(S request, T model) {
        return writeToDb(mDatabase, request, model);
    }

    @Override
    protected OfflineException getOfflineException() {
        // A new exception is built for each call, wrapping the subclass's message in a
        // knowledge-specific offline type.
        return new KnowledgeOfflineException(getOfflineExceptionMessage());
    }

    @Override
    protected com.salesforce.android.service.common.fetchsave.internal.http.HttpService getHttpService() {
        // The knowledge HttpService is returned where the base class expects its common
        // HttpService type, so the same instance serves both roles.
        return mHttpService;
    }

    protected abstract Async<T> fetchFromDb(KnowledgeDatabase database, S request);

    protected abstract Async<T> fetchFromHttp(HttpService service, S request);

    protected abstract Async<Void> writeToDb(KnowledgeDatabase database, S request, T model);

    protected abstract String getOfflineExceptionMessage();
}
