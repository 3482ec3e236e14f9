package com.salesforce.android.cases.ui.internal.features.shared.provider;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;

/**
 * Makes the presenter of one screen.
 */
public interface PresenterProvider<P extends BasePresenter> {

    /**
     * Return true only for classes that create's result is an instance of, because
     * PresenterManager casts it without a check.
     */
    boolean canProvide(Class<? extends BasePresenter> presenterClass);

    P create(CaseUIClientImpl uiClient);
}
