package com.salesforce.android.sos.toaster;

import dagger2.MembersInjector;

import javax.inject.Provider;

/**
 * Helper class to expose package private items in this package to other packages.
 */
public final class DaggerServiceComponent_PackageProxy {
    /**
     * Public so generated components in other packages can hold the provider for the
     * package-private Toaster.
     */
    public Provider<Toaster> toasterProvider;
    public MembersInjector<Toaster> toasterMembersInjector;
}
