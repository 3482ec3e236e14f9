/*
 * Dagger members injector that assigns QosMonitor's two broadcaster fields, fetching each from its
 * provider on every injectMembers call. QosMonitor_Factory runs an injector of this type right
 * after constructing a monitor.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class QosMonitor_MembersInjector implements MembersInjector<QosMonitor> {
    private final Provider<LogQosBroadcaster> mQosLogMonitorProvider;

    private final Provider<AppQosBroadcaster> mAppQosBroadcasterProvider;

    public QosMonitor_MembersInjector(
            Provider<LogQosBroadcaster> mQosLogMonitorProvider,
            Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
        this.mQosLogMonitorProvider = mQosLogMonitorProvider;
        this.mAppQosBroadcasterProvider = mAppQosBroadcasterProvider;
    }

    @Override
    public void injectMembers(QosMonitor instance) {
        // Fails fast with a descriptive message instead of a bare NullPointerException on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mQosLogMonitor = mQosLogMonitorProvider.get();
        instance.mAppQosBroadcaster = mAppQosBroadcasterProvider.get();
    }

    public static MembersInjector<QosMonitor> create(
            Provider<LogQosBroadcaster> mQosLogMonitorProvider,
            Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
        return new QosMonitor_MembersInjector(mQosLogMonitorProvider, mAppQosBroadcasterProvider);
    }
}
