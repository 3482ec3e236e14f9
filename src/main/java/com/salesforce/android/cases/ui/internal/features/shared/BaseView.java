package com.salesforce.android.cases.ui.internal.features.shared;

/**
 * A view driven by a presenter.
 */
public interface BaseView<P> {
    /**
     * Gives the view the presenter it forwards user actions to.
     */
    void setPresenter(P presenter);
}
