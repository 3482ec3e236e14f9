/*
 * Copies the case detail record returned by one child request of a multipart operation into the
 * shared feed model, then notifies the parent observer of the update.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetCaseDetailHandler extends AbstractMultipartRequestHandler<CaseDetailRecord> {

    private final CompleteCaseFeedModel mHelper;

    public GetCaseDetailHandler(MultipartOperationObserver parent, CompleteCaseFeedModel helper) {
        super(parent);
        mHelper = helper;
    }

    @Override
    public void handleResult(Async<?> async, CaseDetailRecord caseDetailRecords) {
        mHelper.setCaseDetailRecord(caseDetailRecords);
        // The parent hears about the change only after the model is written. It learns that the
        // request finished, or failed, through the separate complete and error callbacks inherited
        // from the base class.
        mParent.notifyChildUpdated();
    }
}
