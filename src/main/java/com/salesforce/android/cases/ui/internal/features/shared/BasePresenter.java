/*
 * Lifecycle of a presenter: created with data, started with a view, then saved or destroyed.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

public interface BasePresenter<T, V extends BaseView> {

    void create(T creationData);

    void start(V view);

    void destroy();

    void saveState();

}
