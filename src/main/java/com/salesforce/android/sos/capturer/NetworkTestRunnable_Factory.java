/*
 * Builds NetworkTestRunnable for injection. get() constructs a new runnable and runs the members
 * injector so the AV provider field is set before setup() can use it.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class NetworkTestRunnable_Factory implements Factory<NetworkTestRunnable> {
    private final MembersInjector<NetworkTestRunnable> membersInjector;

    public NetworkTestRunnable_Factory(MembersInjector<NetworkTestRunnable> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public NetworkTestRunnable get() {
        NetworkTestRunnable runnable = new NetworkTestRunnable();
        membersInjector.injectMembers(runnable);
        return runnable;
    }

    public static Factory<NetworkTestRunnable> create(
            MembersInjector<NetworkTestRunnable> membersInjector) {
        return new NetworkTestRunnable_Factory(membersInjector);
    }
}
