package com.salesforce.android.knowledge.ui.internal.toolbar;

import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;

/**
 * A toolbar presenter interface to enforce back navigation and search button implementations.
 */
public interface ToolbarPresenter<T> extends Presenter<T> {

    /*
     * Allows a presenter to react to the back button getting pressed
     */
    void onBackPressed();

    /*
     * Allows a presenter to react to the search button getting pressed
     */
    void onSearchPressed();
}
