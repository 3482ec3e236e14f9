/*
 * Copies the case feed returned by one child request of a multipart operation into the shared feed
 * model and notifies the parent observer of the update.
 */
package com.salesforce.android.cases.core.internal.operations.resulthandlers;

import com.salesforce.android.cases.core.internal.model.CompleteCaseFeedModel;
import com.salesforce.android.cases.core.internal.operations.MultipartOperationObserver;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.service.common.utilities.control.Async;

public class GetCaseFeedHandler extends AbstractMultipartRequestHandler<CaseFeed> {

    private final CompleteCaseFeedModel mHelper;

    public GetCaseFeedHandler(MultipartOperationObserver parent, CompleteCaseFeedModel helper) {
        super(parent);
        mHelper = helper;
    }

    @Override
    public void handleResult(Async<?> async, CaseFeed caseFeedRecords) {
        // GetCommunitiesResultsHandler also attaches this handler to a replacement feed request
        // when the community id changes. Whichever feed arrives then overwrites the model's feed
        // here.
        mHelper.setCaseFeed(caseFeedRecords);
        mParent.notifyChildUpdated();
    }
}
