// Stand-in for the Salesforce Service SDK's service-common JobQueue.
package com.salesforce.android.service.common.utilities.threading;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.control.ResultReceiver;

import java.util.concurrent.ExecutorService;

/**
 * Runs jobs on an executor (in submission order on a single-thread executor). A job that throws
 * fails its Async. With a Looper, results are delivered on that Looper's thread.
 */
public class JobQueue {

    private final ExecutorService mExecutor;

    public JobQueue(ExecutorService executor) {
        mExecutor = executor;
    }

    public <T> Async<T> add(Job<T> job) {
        final BasicAsync<T> async = BasicAsync.create();
        submit(job, async);
        return async;
    }

    public <T> Async<T> add(Job<T> job, Looper looper) {
        final BasicAsync<T> async = BasicAsync.create();
        final Handler handler = new Handler(looper);
        submit(job, new ResultReceiver<T>() {
            @Override
            public ResultReceiver<T> setResult(final T result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        async.setResult(result);
                    }
                });
                return this;
            }

            @Override
            public ResultReceiver<T> setError(final Throwable error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        async.setError(error);
                    }
                });
                return this;
            }

            @Override
            public ResultReceiver<T> complete() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        async.complete();
                    }
                });
                return this;
            }
        });
        return async;
    }

    private <T> void submit(final Job<T> job, final ResultReceiver<T> receiver) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    job.execute(receiver);
                } catch (Throwable t) {
                    receiver.setError(t);
                }
            }
        });
    }
}
