/*
 * Holds, as public mutable fields, the providers and members injectors for QosMonitor,
 * LogQosBroadcaster and AppQosBroadcaster. It has no logic, so whatever holds an instance sets and
 * reads these fields.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import javax.inject.Provider;

/**
 * Exposes the injection bindings of this package's package-private classes to other packages.
 */
public final class DaggerServiceComponent_PackageProxy {
    public Provider<LogQosBroadcaster> logQosBroadcasterProvider;
    public MembersInjector<QosMonitor> qosMonitorMembersInjector;

    public MembersInjector<LogQosBroadcaster> logQosBroadcasterMembersInjector;
    public Provider<QosMonitor> qosMonitorProvider;
    public Provider<AppQosBroadcaster> appQosBroadcasterProvider;
    public MembersInjector<AppQosBroadcaster> appQosBroadcasterMembersInjector;
}
