package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * The parent of an operation made of several child requests: it hears when a child updated the
 * shared result, completed or failed, and which children it waits for.
 */
public interface MultipartOperationObserver {

    void notifyChildUpdated();

    /**
     * The parent finishes once the last child passed to addAsync is reported here.
     */
    void notifyChildComplete(Async<?> child);

    void notifyChildError(Throwable error);

    /**
     * Register a child before it can complete.
     */
    void addAsync(Async<?> child);

    void removeAsync(Async<?> child);
}
