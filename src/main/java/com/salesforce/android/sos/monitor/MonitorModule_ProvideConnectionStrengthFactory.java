/*
 * Dagger factory that builds a ConnectionStrength on each get() call by handing the
 * ConnectionMonitor fetched from the injected provider to the module's provider method.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides our strength object.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MonitorModule_ProvideConnectionStrengthFactory implements Factory<ConnectionStrength> {
    private final MonitorModule module;

    private final Provider<ConnectionMonitor> monitorProvider;

    public MonitorModule_ProvideConnectionStrengthFactory(MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {
        this.module = module;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public ConnectionStrength get() {
        // A null result from the module throws NullPointerException with this message, so callers
        // never receive a null ConnectionStrength.
        return Objects.requireNonNull(module.provideConnectionStrength(monitorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectionStrength> create(MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {
        return new MonitorModule_ProvideConnectionStrengthFactory(module, monitorProvider);
    }
}
