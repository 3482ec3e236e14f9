/*
 * Builds a ToastManager for the dependency graph by calling its no-argument constructor and then
 * filling its injected fields through the given MembersInjector; each get call creates a new
 * instance.
 */
package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * A {@link Factory} for a class with an {@code @Inject} constructor.
 */
public final class ToastManager_Factory implements Factory<ToastManager> {
    private final MembersInjector<ToastManager> membersInjector;

    public ToastManager_Factory(final MembersInjector<ToastManager> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ToastManager get() {
        ToastManager instance = new ToastManager();
        // The fields stay null until this runs, so the instance must not be set up before
        // injection.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ToastManager> create(final MembersInjector<ToastManager> membersInjector) {
        return new ToastManager_Factory(membersInjector);
    }
}
