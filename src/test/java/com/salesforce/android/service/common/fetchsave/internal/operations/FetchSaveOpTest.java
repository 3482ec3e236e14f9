/*
 * Tests FetchSaveOp's choice between cache and network with a subclass that keeps a one-string
 * cache, serves a string or fails with an IOException, and reports connectivity from a flag. Each
 * test sets the request flags and these fields, then starts the operation. It then compares the
 * recorded sequence of results, errors and completion, and checks what was written to the cache.
 */
package com.salesforce.android.service.common.fetchsave.internal.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;
import com.salesforce.android.service.common.fetchsave.exceptions.OfflineException;
import com.salesforce.android.service.common.fetchsave.internal.http.HttpService;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FetchSaveOpTest {

    /**
     * The smallest concrete request; getThis returns the builder itself, so chained setters keep
     * the Builder type.
     */
    static class Request extends FetchSaveRequest {
        Request(Builder builder) {
            super(builder);
        }

        static class Builder extends FetchSaveRequestBuilder<Builder> {
            @Override
            protected Builder getThis() {
                return this;
            }

            Request build() {
                return new Request(this);
            }
        }
    }

    /** A one-value cache and a server answering with a value or an I/O failure. */
    static class Op extends FetchSaveOp<Request, String> implements HttpService {
        /**
         * A null cache makes the database fetch fail with NoCachedResultsException; a null served
         * value makes the network fetch fail with an IOException.
         */
        String cached;
        String served;
        boolean connected = true;

        /**
         * Records, in order, each result, each error as "error:" plus its simple class name, and
         * each completion as "complete".
         */
        final List<String> seen = new ArrayList<>();

        /** The caller's handlers are on the return value before the operation starts. */
        Op(Request request) {
            this(request, BasicAsync.<String>create());
        }

        /**
         * The same BasicAsync goes to the superclass as the return value and gets the recording
         * handlers, so seen captures everything the operation reports.
         */
        private Op(Request request, BasicAsync<String> returnValue) {
            super(request, returnValue);
            returnValue.onResult(new Async.ResultHandler<String>() {
                @Override
                public void handleResult(Async<?> async, String result) {
                    seen.add(result);
                }
            }).onError(new Async.ErrorHandler() {
                @Override
                public void handleError(Async<?> async, Throwable error) {
                    seen.add("error:" + error.getClass().getSimpleName());
                }
            }).onComplete(new Async.CompletionHandler() {
                @Override
                public void handleComplete(Async<?> async) {
                    seen.add("complete");
                }
            });
        }

        @Override
        protected Async<String> fetchFromDb(Request request) {
            return cached == null ? BasicAsync.<String>error(new NoCachedResultsException()) : BasicAsync.immediate(cached);
        }

        @Override
        protected Async<String> fetchFromHttp(Request request) {
            return served == null ? BasicAsync.<String>error(new IOException("unreachable")) : BasicAsync.immediate(served);
        }

        @Override
        protected HttpService getHttpService() {
            // The operation is its own HttpService, so the connectivity check reads the connected
            // field.
            return this;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        protected OfflineException getOfflineException() {
            return new OfflineException("offline");
        }

        @Override
        protected Async<Void> writeToDb(Request request, String result) {
            // Writing to the database replaces the cached field, which lets tests check what the
            // operation stored.
            cached = result;
            return BasicAsync.immediate();
        }
    }

    /**
     * Starts the operation and returns what it recorded; tests read seen right after start, so
     * they rely on these fetches already being settled.
     */
    static List<String> outcome(Op op) {
        op.start();
        return op.seen;
    }

    @Test
    public void intermediateRequestReturnsCachedThenFreshAndStoresFresh() {
        // With cached and intermediate results, the cache's "old" arrives first, then the
        // network's "new", then completion; "new" is written to the cache.
        Op op = new Op(new Request.Builder().returnCachedResults(true).returnIntermediateResults(true).build());
        op.cached = "old";
        op.served = "new";
        assertEquals(Arrays.asList("old", "new", "complete"), outcome(op));
        assertEquals("new", op.cached);
    }

    @Test
    public void defaultRequestReturnsNetworkResultAndCachesIt() {
        // A default request delivers only the network result and stores it in the cache.
        Op op = new Op(new Request.Builder().build());
        op.served = "fresh";
        assertEquals(Arrays.asList("fresh", "complete"), outcome(op));
        assertEquals("fresh", op.cached);
    }

    @Test
    public void failedNetworkFallsBackToCacheOrReportsOffline() {
        // The network fails with an IOException (served is null), so the cached "stored" is
        // returned and the operation completes.
        Op withCache = new Op(new Request.Builder().returnCachedResults(true).build());
        withCache.cached = "stored";
        assertEquals(Arrays.asList("stored", "complete"), outcome(withCache));

        // With an empty cache and a failing network, the only thing reported is an
        // OfflineException, with no completion.
        Op emptyCache = new Op(new Request.Builder().returnCachedResults(true).returnIntermediateResults(true).build());
        assertEquals(Arrays.asList("error:OfflineException"), outcome(emptyCache));
    }

    @Test
    public void offlineWithEmptyCacheCompletesWithoutResult() {
        // Offline, the network is never asked. The empty cache gives no result, so only completion
        // is recorded and nothing is stored.
        Op op = new Op(new Request.Builder().build());
        op.connected = false;
        op.served = "never asked";
        assertEquals(Arrays.asList("complete"), outcome(op));
        assertNull(op.cached);
    }
}
