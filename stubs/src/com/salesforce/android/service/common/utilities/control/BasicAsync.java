// Stand-in for the Salesforce Service SDK's service-common BasicAsync.
package com.salesforce.android.service.common.utilities.control;

import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread-safe {@link Async} that is also its own {@link ResultReceiver}. An error or completion
 * ends it; later calls are ignored. The latest result, the error and the completion are replayed
 * to handlers added afterwards.
 */
public class BasicAsync<T> implements Async<T>, ResultReceiver<T> {

    private final List<ResultHandler<? super T>> mResultHandlers = new ArrayList<>();
    private final List<ErrorHandler> mErrorHandlers = new ArrayList<>();
    private final List<CompletionHandler> mCompletionHandlers = new ArrayList<>();

    private boolean mHasResult;
    private T mResult;
    private Throwable mError;
    private boolean mComplete;
    private boolean mCancelled;

    public static <T> BasicAsync<T> create() {
        return new BasicAsync<>();
    }

    /** An Async that is already complete, with no result. */
    public static <T> BasicAsync<T> immediate() {
        BasicAsync<T> async = new BasicAsync<>();
        async.complete();
        return async;
    }

    /** An Async that already holds the result and is complete. */
    public static <T> BasicAsync<T> immediate(T result) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setResult(result);
        async.complete();
        return async;
    }

    public static <T> BasicAsync<T> error(Throwable error) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setError(error);
        return async;
    }

    /**
     * Completes once every Async in the list has completed (at once for an empty list); fails with
     * the first error.
     */
    public static BasicAsync<Void> all(List<? extends Async<?>> asyncs) {
        final BasicAsync<Void> all = new BasicAsync<>();
        final int[] remaining = {asyncs.size()};
        if (asyncs.isEmpty()) {
            all.complete();
            return all;
        }
        for (Async<?> async : new ArrayList<>(asyncs)) {
            async.onError(new ErrorHandler() {
                @Override
                public void handleError(Async<?> failed, Throwable error) {
                    all.setError(error);
                }
            }).onComplete(new CompletionHandler() {
                @Override
                public void handleComplete(Async<?> completed) {
                    boolean done;
                    synchronized (remaining) {
                        done = --remaining[0] == 0;
                    }
                    if (done) {
                        all.complete();
                    }
                }
            });
        }
        return all;
    }

    @Override
    public BasicAsync<T> setResult(T result) {
        List<ResultHandler<? super T>> handlers;
        synchronized (this) {
            if (isEnded()) {
                return this;
            }
            mHasResult = true;
            mResult = result;
            handlers = new ArrayList<>(mResultHandlers);
        }
        for (ResultHandler<? super T> handler : handlers) {
            handler.handleResult(this, result);
        }
        return this;
    }

    @Override
    public BasicAsync<T> setError(Throwable error) {
        List<ErrorHandler> handlers;
        synchronized (this) {
            if (isEnded()) {
                return this;
            }
            mError = error;
            handlers = new ArrayList<>(mErrorHandlers);
        }
        for (ErrorHandler handler : handlers) {
            handler.handleError(this, error);
        }
        return this;
    }

    @Override
    public BasicAsync<T> complete() {
        List<CompletionHandler> handlers;
        synchronized (this) {
            if (isEnded()) {
                return this;
            }
            mComplete = true;
            handlers = new ArrayList<>(mCompletionHandlers);
        }
        for (CompletionHandler handler : handlers) {
            handler.handleComplete(this);
        }
        return this;
    }

    private boolean isEnded() {
        return mComplete || mError != null || mCancelled;
    }

    @Override
    public Async<T> onResult(ResultHandler<? super T> handler) {
        boolean replay;
        T result;
        synchronized (this) {
            if (mCancelled) {
                return this;
            }
            mResultHandlers.add(handler);
            replay = mHasResult;
            result = mResult;
        }
        if (replay) {
            handler.handleResult(this, result);
        }
        return this;
    }

    @Override
    public Async<T> onError(ErrorHandler handler) {
        Throwable error;
        synchronized (this) {
            if (mCancelled) {
                return this;
            }
            mErrorHandlers.add(handler);
            error = mError;
        }
        if (error != null) {
            handler.handleError(this, error);
        }
        return this;
    }

    @Override
    public Async<T> onComplete(CompletionHandler handler) {
        boolean complete;
        synchronized (this) {
            if (mCancelled) {
                return this;
            }
            mCompletionHandlers.add(handler);
            complete = mComplete;
        }
        if (complete) {
            handler.handleComplete(this);
        }
        return this;
    }

    @Override
    public <H extends ResultHandler<? super T> & ErrorHandler & CompletionHandler> Async<T> addHandler(H handler) {
        onResult(handler);
        onError(handler);
        onComplete(handler);
        return this;
    }

    @Override
    public synchronized <H extends ResultHandler<? super T> & ErrorHandler & CompletionHandler> Async<T> removeHandler(H handler) {
        mResultHandlers.remove(handler);
        mErrorHandlers.remove(handler);
        mCompletionHandlers.remove(handler);
        return this;
    }

    @Override
    public <S> Async<S> map(final Function<? super T, ? extends S> function) {
        final BasicAsync<S> mapped = new BasicAsync<>();
        onResult(new ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> async, T result) {
                S value;
                try {
                    value = function.apply(result);
                } catch (RuntimeException e) {
                    mapped.setError(e);
                    return;
                }
                mapped.setResult(value);
            }
        });
        forwardEnd(mapped);
        return mapped;
    }

    /**
     * Each result starts the Async the function returns; the chained Async completes once this one
     * and every started one have completed.
     */
    @Override
    public <S> Async<S> chain(final Function<? super T, ? extends Async<S>> function) {
        final BasicAsync<S> chained = new BasicAsync<>();
        final int[] open = {1};
        final CompletionHandler countDown = new CompletionHandler() {
            @Override
            public void handleComplete(Async<?> async) {
                boolean done;
                synchronized (open) {
                    done = --open[0] == 0;
                }
                if (done) {
                    chained.complete();
                }
            }
        };
        onResult(new ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> async, T result) {
                Async<S> next;
                try {
                    next = function.apply(result);
                } catch (RuntimeException e) {
                    chained.setError(e);
                    return;
                }
                synchronized (open) {
                    open[0]++;
                }
                next.pipe(new ResultReceiver<S>() {
                    @Override
                    public ResultReceiver<S> setResult(S value) {
                        chained.setResult(value);
                        return this;
                    }

                    @Override
                    public ResultReceiver<S> setError(Throwable error) {
                        chained.setError(error);
                        return this;
                    }

                    @Override
                    public ResultReceiver<S> complete() {
                        countDown.handleComplete(null);
                        return this;
                    }
                });
            }
        });
        onError(new ErrorHandler() {
            @Override
            public void handleError(Async<?> async, Throwable error) {
                chained.setError(error);
            }
        });
        onComplete(countDown);
        return chained;
    }

    @Override
    public Async<T> pipe(final ResultReceiver<? super T> receiver) {
        onResult(new ResultHandler<T>() {
            @Override
            public void handleResult(Async<?> async, T result) {
                receiver.setResult(result);
            }
        });
        onError(new ErrorHandler() {
            @Override
            public void handleError(Async<?> async, Throwable error) {
                receiver.setError(error);
            }
        });
        onComplete(new CompletionHandler() {
            @Override
            public void handleComplete(Async<?> async) {
                receiver.complete();
            }
        });
        return this;
    }

    private void forwardEnd(final ResultReceiver<?> receiver) {
        onError(new ErrorHandler() {
            @Override
            public void handleError(Async<?> async, Throwable error) {
                receiver.setError(error);
            }
        });
        onComplete(new CompletionHandler() {
            @Override
            public void handleComplete(Async<?> async) {
                receiver.complete();
            }
        });
    }

    @Override
    public synchronized boolean isComplete() {
        return mComplete;
    }

    @Override
    public synchronized boolean hasFailed() {
        return mError != null;
    }

    @Override
    public synchronized boolean inProgress() {
        return !isEnded();
    }

    @Override
    public synchronized boolean isCancelled() {
        return mCancelled;
    }

    /** Drops every handler; later results, errors and completion are ignored. */
    @Override
    public synchronized void cancel() {
        mCancelled = true;
        mResultHandlers.clear();
        mErrorHandlers.clear();
        mCompletionHandlers.clear();
    }
}
