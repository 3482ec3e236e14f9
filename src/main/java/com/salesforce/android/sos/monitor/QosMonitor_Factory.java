/*
 * Dagger factory that creates a QosMonitor with its no-argument constructor and fills its injected
 * fields through the members injector before returning it, giving a new instance per get() call.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class QosMonitor_Factory implements Factory<QosMonitor> {
    private final MembersInjector<QosMonitor> membersInjector;

    public QosMonitor_Factory(MembersInjector<QosMonitor> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public QosMonitor get() {
        QosMonitor instance = new QosMonitor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<QosMonitor> create(MembersInjector<QosMonitor> membersInjector) {
        return new QosMonitor_Factory(membersInjector);
    }
}
