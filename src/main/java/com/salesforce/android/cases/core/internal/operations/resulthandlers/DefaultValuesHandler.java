/*
 * Copies the default values returned by one child request of a multipart operation into the shared
 * feed model and tells the parent observer the model changed.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.service.common.utilities.control.Async;

public class DefaultValuesHandler extends AbstractMultipartRequestHandler<DefaultValues> {

    private final CompleteCaseFeedModel mHelper;

    public DefaultValuesHandler(MultipartOperationObserver parent, CompleteCaseFeedModel helper) {
        super(parent);
        mHelper = helper;
    }

    @Override
    public void handleResult(Async<?> async, DefaultValues defaultValues) {
        mHelper.setDefaultValues(defaultValues);
        // The update notify runs only after the model holds the values; completion and failure of
        // the request still go to the parent separately through the inherited handlers.
        mParent.notifyChildUpdated();
    }
}
