/*
 * Supplies the case feed presenter to a presenter-lookup mechanism: canProvide answers whether a
 * requested presenter type can be served, and create builds a new CaseFeedPresenter bound to the
 * UI client.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;

public class CaseFeedPresenterProvider implements PresenterProvider<CaseFeedContract.Presenter> {
    @Override
    public boolean canProvide(Class<? extends BasePresenter> presenterClass) {
        // This is true when the requested class is CaseFeedContract.Presenter itself or one of its
        // supertypes, but false for a subtype such as CaseFeedPresenter.
        return presenterClass.isAssignableFrom(CaseFeedContract.Presenter.class);
    }

    @Override
    public CaseFeedContract.Presenter create(CaseUIClientImpl uiClient) {
        return new CaseFeedPresenter(uiClient);
    }
}
