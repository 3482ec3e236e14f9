/*
 * Creates a Toaster for the dependency graph by constructing it and then injecting its Context
 * through the given MembersInjector; every get call returns a new instance.
 */
package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * A {@link Factory} for a class with an {@code @Inject} constructor.
 */
public final class Toaster_Factory implements Factory<Toaster> {
    private final MembersInjector<Toaster> membersInjector;

    public Toaster_Factory(final MembersInjector<Toaster> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public Toaster get() {
        Toaster instance = new Toaster();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<Toaster> create(final MembersInjector<Toaster> membersInjector) {
        return new Toaster_Factory(membersInjector);
    }
}
