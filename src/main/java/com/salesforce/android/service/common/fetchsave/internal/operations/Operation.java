package com.salesforce.android.service.common.fetchsave.internal.operations;

import com.salesforce.android.service.common.utilities.control.Async;

/**
 * A started unit of work whose outcome arrives through its return value.
 */
public interface Operation<T> {

    /**
     * The outcome is read through getReturnValue once the operation is started.
     */
    Operation<T> start();

    Async<T> getReturnValue();
}
