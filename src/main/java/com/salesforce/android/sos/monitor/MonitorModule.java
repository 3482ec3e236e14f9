/*
 * Binds the ConnectionStrength interface to the singleton ConnectionMonitor, so everything that
 * asks for the interface shares that instance.
 */
package com.salesforce.android.sos.monitor;

import dagger2.Provides;

import javax.inject.Singleton;

@dagger2.Module
public class MonitorModule {
    @Provides
    @Singleton
    public ConnectionStrength provideConnectionStrength (ConnectionMonitor monitor) {
        return monitor;
    }
}
