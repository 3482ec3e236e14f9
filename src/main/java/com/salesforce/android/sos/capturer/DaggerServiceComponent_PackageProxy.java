/*
 * Holds two public, mutable fields for NetworkTestRunnable injection, a members injector and a
 * provider; neither is assigned here.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy {

    public MembersInjector<NetworkTestRunnable> networkTestRunnableMembersInjector;

    public Provider<NetworkTestRunnable> networkTestRunnableProvider;

}
