/*
 * Supplies the ActivityTracker by resolving an EventBus and calling the module's provide method.
 * That method returns the shared singleton and calls setBus on it, so each get rebinds the
 * singleton to the bus just obtained.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@code @Provides} method supplying an {@link ActivityTracker}.
 */
public final class ActivityModule_ProvideActivityTrackerFactory implements Factory<ActivityTracker> {
    private final ActivityModule module;
    private final Provider<EventBus> busProvider;

    public ActivityModule_ProvideActivityTrackerFactory(final ActivityModule module,
            final Provider<EventBus> busProvider) {
        this.module = module;
        this.busProvider = busProvider;
    }

    @Override
    public ActivityTracker get() {
        ActivityTracker provided = module.provideActivityTracker(busProvider.get());
        // A null result throws NullPointerException with this message rather than being returned.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ActivityTracker> create(final ActivityModule module, final Provider<EventBus> busProvider) {
        return new ActivityModule_ProvideActivityTrackerFactory(module, busProvider);
    }
}
