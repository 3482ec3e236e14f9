package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * This class serves as an API to seamlessly be notified of completion or error of a request.
 *
 * Completion and errors of each child Async are forwarded to the parent observer.
 */
public abstract class AbstractMultipartRequestHandler<T> implements Async.Handler<T> {
    /**
     * The parent observer shared by every child request of one multipart operation; all
     * notifications from this handler go to it.
     */
    final MultipartOperationObserver mParent;

    public AbstractMultipartRequestHandler(MultipartOperationObserver parent) {
        mParent = parent;
    }

    @Override
    public void handleComplete(Async<?> async) {
        mParent.notifyChildComplete(async);
    }

    @Override
    public void handleError(Async<?> async, Throwable error) {
        // Only the throwable is forwarded, so the parent cannot tell which child failed.
        mParent.notifyChildError(error);
    }
}
