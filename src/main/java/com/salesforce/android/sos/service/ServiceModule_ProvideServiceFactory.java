/*
 * Hands out the SosService stored in ServiceModule. A null service is rejected on each get with a
 * NullPointerException carrying the message shown.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideServiceFactory implements Factory<SosService> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosService get() {
    return Objects.requireNonNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SosService> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }
}
