package com.salesforce.android.knowledge.core.internal.client;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;

/**
 * Hands an Async's results, error and completion on to the main thread.
 */
final class MainThread {

    private MainThread() {
    }

    /**
     * The database and HTTP jobs finish on their own threads; results, errors and completion are
     * handed on to the main thread, where the UI's handlers touch their views.
     */
    static <T> Async<T> deliver(Async<T> async) {
        // The handler is bound to the main looper whatever thread calls deliver.
        final Handler handler = new Handler(Looper.getMainLooper());
        final BasicAsync<T> result = BasicAsync.create();
        // Callers must subscribe to the returned BasicAsync, not to the source; only the returned
        // one calls back on the main thread.
        async.pipe(new ResultReceiver<T>() {
            @Override
            public ResultReceiver<T> setResult(final T value) {
                // Each callback is a separate post. Posts to one Handler run in order, so result,
                // error and completion keep the order in which the source sent them.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.setResult(value);
                    }
                });
                return this;
            }

            @Override
            public ResultReceiver<T> setError(final Throwable error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.setError(error);
                    }
                });
                return this;
            }

            @Override
            public ResultReceiver<T> complete() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        result.complete();
                    }
                });
                return this;
            }
        });
        return result;
    }
}
