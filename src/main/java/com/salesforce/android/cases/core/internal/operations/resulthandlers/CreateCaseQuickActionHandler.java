/*
 * Copies the create-case layout data returned by one child request of a multipart operation into
 * the shared feed model, then notifies the parent observer.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.service.common.utilities.control.Async;

public class CreateCaseQuickActionHandler extends AbstractMultipartRequestHandler<CaseLayoutData> {

    private final CompleteCaseFeedModel mHelper;

    public CreateCaseQuickActionHandler(MultipartOperationObserver parent, CompleteCaseFeedModel helper) {
        super(parent);
        mHelper = helper;
    }

    @Override
    public void handleResult(Async<?> async, CaseLayoutData caseLayoutData) {
        mHelper.setCaseLayoutData(caseLayoutData);
        // The notify comes after the store, so any read of the model the parent makes on this
        // update already finds the layout data; completion and errors reach the parent through the
        // base class.
        mParent.notifyChildUpdated();
    }
}
