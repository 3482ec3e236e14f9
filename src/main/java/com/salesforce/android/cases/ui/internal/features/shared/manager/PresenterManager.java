package com.salesforce.android.cases.ui.internal.features.shared.manager;

import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.provider.PresenterProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one presenter per presenter class, so a screen recreated (e.g. on rotation) gets the same
 * presenter back until it finishes.
 */
public class PresenterManager {

    private final List<PresenterProvider<?>> providers;
    /**
     * Keyed by the class that was asked for, not by the presenter's own runtime class.
     */
    private final Map<Class<?>, BasePresenter> presenters = new HashMap<>();

    public PresenterManager(PresenterProvider<?>... providers) {
        this.providers = Arrays.asList(providers);
    }

    @SuppressWarnings("unchecked")
    public synchronized <P extends BasePresenter> P getPresenter(CaseUIClientImpl uiClient, Class<P> presenterClass) {
        // The first provider that accepts the class wins, so the order of the constructor
        // arguments matters.
        BasePresenter presenter = presenters.get(presenterClass);
        if (presenter == null) {
            for (PresenterProvider<?> provider : providers) {
                if (provider.canProvide(presenterClass)) {
                    presenter = provider.create(uiClient);
                    presenters.put(presenterClass, presenter);
                    break;
                }
            }
        }
        // Thrown when no provider accepts the class.
        if (presenter == null) {
            throw new IllegalArgumentException("No presenter for " + presenterClass.getName());
        }
        // The unchecked cast depends on the provider returning an instance of the class it
        // accepted.
        return (P) presenter;
    }

    /**
     * Removes the entry before destroying it, so the next getPresenter creates a new presenter. An
     * unknown class is a no-op.
     */
    public synchronized void destroyPresenter(Class<? extends BasePresenter> presenterClass) {
        BasePresenter presenter = presenters.remove(presenterClass);
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
