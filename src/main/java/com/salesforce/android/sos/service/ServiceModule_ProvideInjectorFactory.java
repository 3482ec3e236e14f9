/*
 * Hands out the Injector binding, which is the SosService given to ServiceModule. A null service
 * makes get throw NullPointerException with the message shown.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideInjectorFactory implements Factory<Injector> {
  private final ServiceModule module;

  public ServiceModule_ProvideInjectorFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Injector get() {
    return Objects.requireNonNull(
        module.provideInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Injector> create(ServiceModule module) {
    return new ServiceModule_ProvideInjectorFactory(module);
  }
}
