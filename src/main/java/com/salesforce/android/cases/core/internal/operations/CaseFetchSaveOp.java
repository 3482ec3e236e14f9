/*
 * Base for the cache-or-network operations on case data. It keeps the local and remote
 * repositories for subclasses, which supply the database read, network read and database write.
 * The remote repository also serves as FetchSaveOp's HTTP service, and the offline error carries a
 * fixed message.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.internal.operations.FetchSaveOp;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;

/**
 * A fetch-save operation between the case cache and the community.
 */
abstract class CaseFetchSaveOp<S extends FetchSaveRequest, T> extends FetchSaveOp<S, T> {

    final LocalRepository local;
    final RemoteRepository remote;

    CaseFetchSaveOp(S request, LocalRepository local, RemoteRepository remote) {
        super(request);
        this.local = local;
        this.remote = remote;
    }

    @Override
    protected HttpService getHttpService() {
        // The same RemoteRepository object that subclasses call in fetchFromHttp is what
        // FetchSaveOp uses as its HTTP service.
        return remote;
    }

    @Override
    protected OfflineException getOfflineException() {
        return new OfflineException("The community cannot be reached and nothing is cached.");
    }
}
