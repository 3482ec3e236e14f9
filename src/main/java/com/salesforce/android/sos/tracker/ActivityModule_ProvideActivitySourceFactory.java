/*
 * Supplies an ActivitySource by resolving the tracker provider and passing the result to the
 * module, which returns the tracker itself. The provider is resolved on every get call rather than
 * once.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code @Provides} method supplying an {@link ActivitySource}.
 */
public final class ActivityModule_ProvideActivitySourceFactory implements Factory<ActivitySource> {
    private final ActivityModule module;
    private final Provider<ActivityTracker> trackerProvider;

    public ActivityModule_ProvideActivitySourceFactory(final ActivityModule module,
            final Provider<ActivityTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ActivitySource get() {
        ActivitySource provided = module.provideActivitySource(trackerProvider.get());
        // A null from the module throws NullPointerException with this message here, instead of
        // being handed on to a caller.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ActivitySource> create(final ActivityModule module, final Provider<ActivityTracker> trackerProvider) {
        return new ActivityModule_ProvideActivitySourceFactory(module, trackerProvider);
    }
}
