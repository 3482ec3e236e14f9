/*
 * Hands out the EventBus binding from ServiceModule.provideBus and rejects null with a
 * NullPointerException. Each call to get builds a new, identically configured bus through the
 * module.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public final class ServiceModule_ProvideBusFactory implements Factory<EventBus> {
  private final ServiceModule module;

  public ServiceModule_ProvideBusFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Objects.requireNonNull(
        module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(ServiceModule module) {
    return new ServiceModule_ProvideBusFactory(module);
  }
}
