// Stand-in for the Salesforce Service SDK's service-common Async (results, errors and completion delivered to handlers).
package com.salesforce.android.service.common.utilities.control;

import com.salesforce.android.service.common.utilities.functional.Function;

/**
 * An operation that yields zero or more results, then completes or fails. Handlers added after a
 * result, error or completion get it replayed.
 */
public interface Async<T> {

    Async<T> onResult(ResultHandler<? super T> handler);

    Async<T> onError(ErrorHandler handler);

    Async<T> onComplete(CompletionHandler handler);

    <H extends ResultHandler<? super T> & ErrorHandler & CompletionHandler> Async<T> addHandler(H handler);

    <H extends ResultHandler<? super T> & ErrorHandler & CompletionHandler> Async<T> removeHandler(H handler);

    <S> Async<S> map(Function<? super T, ? extends S> function);

    <S> Async<S> chain(Function<? super T, ? extends Async<S>> function);

    Async<T> pipe(ResultReceiver<? super T> receiver);

    boolean isComplete();

    boolean hasFailed();

    boolean inProgress();

    boolean isCancelled();

    void cancel();

    interface ResultHandler<T> {
        void handleResult(Async<?> async, T result);
    }

    interface ErrorHandler {
        void handleError(Async<?> async, Throwable error);
    }

    interface CompletionHandler {
        void handleComplete(Async<?> async);
    }

    interface Handler<T> extends ResultHandler<T>, ErrorHandler, CompletionHandler {
    }
}
