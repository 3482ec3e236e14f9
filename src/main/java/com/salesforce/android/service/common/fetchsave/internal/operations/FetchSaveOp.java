/*
 * Gets a result from a local database, an HTTP service or both, can save the HTTP result back to
 * the database, and reports everything through the one BasicAsync that getReturnValue returns. The
 * constructor turns the request's cacheResults, returnCachedResults and returnIntermediateResults
 * flags into two mode flags, and start picks the first source. The three handler classes route
 * each async callback into the db, setOnline and setSave methods. These methods share progress
 * flags (save done, HTTP failed, no cached rows) to decide whether to pass a value on, start the
 * other source or complete. Subclasses supply the fetch, write, connectivity and offline-error
 * calls.
 */
package com.salesforce.android.service.common.fetchsave.internal.operations;

import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.io.IOException;

public abstract class FetchSaveOp<S extends FetchSaveRequest, T> implements Operation<T> {
    /**
     * Set once an HTTP fetch fails, so that dbResult and dbComplete can return and finish from the
     * database without waiting for a save.
     */
    private boolean mHasHttpFetchFailed;
    private boolean mIsSaveComplete;
    /**
     * Set when the database had nothing cached and the operation went on; a later HTTP failure is
     * then reported as an error, because no fallback is left.
     */
    private boolean mNoCachedResultsFound;
    private final S mRequest;
    private final BasicAsync<T> mReturnValue;
    private boolean mReturnOnlyFromDb;
    private boolean mReturnOnlyFromHttp;

    class DbHandler implements Async.Handler<T> {
        DbHandler() {
        }

        public void handleError(Async<?> async, Throwable e) {
            FetchSaveOp.this.dbError(e);
        }

        public void handleResult(Async<?> async, T result) {
            FetchSaveOp.this.dbResult(result);
        }

        public void handleComplete(Async<?> async) {
            FetchSaveOp.this.dbComplete();
        }
    }

    class HttpHandler implements Async.Handler<T> {
        HttpHandler() {
        }

        public void handleError(Async<?> async, Throwable e) {
            FetchSaveOp.this.setOnlineError(e);
        }

        public void handleResult(Async<?> async, T result) {
            FetchSaveOp.this.setOnlineResult(result);
        }

        public void handleComplete(Async<?> async) {
            FetchSaveOp.this.setOnlineComplete();
        }
    }

    class SaveHandler implements Async.ErrorHandler, Async.CompletionHandler {
        SaveHandler() {
        }

        public void handleError(Async<?> async, Throwable e) {
            FetchSaveOp.this.setSaveError(e);
        }

        public void handleComplete(Async<?> async) {
            FetchSaveOp.this.setSaveComplete();
        }
    }

    protected abstract Async<T> fetchFromDb(S request);

    protected abstract Async<T> fetchFromHttp(S request);

    protected abstract HttpService getHttpService();

    protected abstract OfflineException getOfflineException();

    protected abstract Async<Void> writeToDb(S request, T result);

    public FetchSaveOp(S request) {
        this(request, BasicAsync.create());
    }

    FetchSaveOp(S request, BasicAsync<T> returnValue) {
        this.mRequest = request;
        this.mReturnValue = returnValue;
        boolean cachesAndReturnsCached = false;
        // For example, with returnCachedResults and cacheResults true and
        // returnIntermediateResults false, mReturnOnlyFromDb is true and mReturnOnlyFromHttp is
        // false. An online result is then saved and read back, and the caller receives the copy
        // read from the database.
        this.mReturnOnlyFromDb = request.returnCachedResults() && !request.returnIntermediateResults();
        if (request.returnCachedResults() && request.cacheResults()) {
            cachesAndReturnsCached = true;
        }
        this.mReturnOnlyFromHttp = !cachesAndReturnsCached;
    }

    public FetchSaveOp<S, T> start() {
        // Intermediate mode or a lost connection starts from the database; otherwise the HTTP
        // fetch goes first.
        if (this.mRequest.returnIntermediateResults() || !getHttpService().isConnected()) {
            initiateDbFetch();
        } else {
            initiateOnlineFetch();
        }
        return this;
    }

    public Async<T> getReturnValue() {
        return this.mReturnValue;
    }

    void returnError(Throwable e) {
        this.mReturnValue.setError(e);
    }

    void returnResult(T result) {
        this.mReturnValue.setResult(result);
    }

    void finished() {
        this.mReturnValue.complete();
    }

    void initiateDbFetch() {
        fetchFromDb(this.mRequest).addHandler(new DbHandler());
    }

    void initiateOnlineFetch() {
        fetchFromHttp(this.mRequest).addHandler(new HttpHandler());
    }

    void initiateSave(T result) {
        SaveHandler saveHandler = new SaveHandler();
        // Both the outcome of the save and any save failure go to SaveHandler; a save error is
        // reported, but the return value is not completed.
        writeToDb(this.mRequest, result).onComplete(saveHandler).onError(saveHandler);
    }

    void dbError(Throwable e) {
        // An empty cache ends the operation quietly, with no error, when the database is the last
        // source: db-only mode, after a save, or while offline.
        if ((this.mReturnOnlyFromDb || this.mIsSaveComplete || !getHttpService().isConnected()) && (e instanceof NoCachedResultsException)) {
            finished();
            return;
        }
        if (e instanceof NoCachedResultsException) {
            this.mNoCachedResultsFound = true;
        }
        // In intermediate mode the network is still tried; otherwise the database error is the
        // final outcome.
        if (this.mRequest.returnIntermediateResults()) {
            initiateOnlineFetch();
        } else {
            returnError(e);
        }
    }

    void dbResult(T result) {
        // A cached value is passed on in db-only mode once the save has finished or HTTP has
        // failed. It is always passed on in intermediate mode with cached results, and whenever
        // the device is offline.
        if ((this.mReturnOnlyFromDb && (this.mIsSaveComplete || this.mHasHttpFetchFailed)) || (this.mRequest.returnCachedResults() && this.mRequest.returnIntermediateResults()) || !getHttpService().isConnected()) {
            returnResult(result);
        }
    }

    void dbComplete() {
        // Complete when nothing else will follow. In intermediate mode the database pass was only
        // a preview, so the HTTP fetch runs next.
        if (this.mIsSaveComplete || this.mHasHttpFetchFailed || !getHttpService().isConnected()) {
            finished();
        } else if (this.mRequest.returnIntermediateResults()) {
            initiateOnlineFetch();
        }
    }

    void setOnlineError(Throwable e) {
        this.mHasHttpFetchFailed = true;
        // With no database fallback the error goes to the caller, and an IOException is replaced
        // by the subclass's offline exception.
        if (this.mReturnOnlyFromHttp || this.mNoCachedResultsFound) {
            Throwable error = e;
            if (e instanceof IOException) {
                error = getOfflineException();
            }
            returnError(error);
        } else if (this.mRequest.returnIntermediateResults()) {
            finished();
        } else {
            // Without intermediate results, a failed HTTP fetch falls back to the cached copy.
            initiateDbFetch();
        }
    }

    void setOnlineResult(T result) {
        if (this.mRequest.cacheResults()) {
            initiateSave(result);
        }
        if (this.mReturnOnlyFromHttp) {
            returnResult(result);
        }
    }

    void setOnlineComplete() {
        // When the result is read back from the database, dbComplete completes the operation
        // instead.
        if (this.mReturnOnlyFromHttp) {
            finished();
        }
    }

    void setSaveError(Throwable e) {
        returnError(e);
    }

    void setSaveComplete() {
        this.mIsSaveComplete = true;
        // Reading back after the save delivers the stored copy to the caller through dbResult.
        if (this.mRequest.returnCachedResults()) {
            initiateDbFetch();
        }
    }
}
