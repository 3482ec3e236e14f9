/*
 * Serves as a base for handlers that attach themselves to an async operation for its result, error
 * and completion callbacks. onCreate must run first: it builds the operation through createAsync
 * and registers this handler. Until then, the three status queries return false and onDestroy does
 * nothing.
 */
package com.salesforce.android.knowledge.ui.internal;

import com.salesforce.android.service.common.utilities.control.Async;

public abstract class AbstractHandler<T> implements Async.ResultHandler<T>, Async.ErrorHandler, Async.CompletionHandler {
    private Async<T> mAsync;

    public AbstractHandler() { }

    public void onCreate() {
        mAsync = createAsync();
        mAsync.addHandler(this);
    }

    public void onDestroy() {
        if (mAsync != null) {
            // Only detaches this handler; mAsync is kept, so the status queries still report the
            // operation's state.
            mAsync.removeHandler(this);
        }
    }

    public boolean isComplete() {
        return mAsync != null && mAsync.isComplete();
    }

    public boolean hasFailed() {
        return mAsync != null && mAsync.hasFailed();
    }

    public boolean inProgress() {
        return mAsync != null && mAsync.inProgress();
    }

    abstract protected Async<T> createAsync();
}
