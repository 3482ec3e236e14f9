/*
 * Lifecycle callbacks a screen presenter receives, from creation through view attach and detach to
 * destruction.
 */
package com.salesforce.android.knowledge.ui.internal.presenter;

public interface Presenter<T> {
    void onCreate();
    void onViewCreated(T view);
    void onViewDestroyed(T view);
    void onDestroy();
}
