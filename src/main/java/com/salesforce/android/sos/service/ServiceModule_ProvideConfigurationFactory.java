/*
 * Hands out the SosConfiguration passed to the ServiceModule constructor. If that was null, get
 * throws NullPointerException with the message shown, so a missing configuration shows up at the
 * first injection that needs it.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideConfigurationFactory implements Factory<SosConfiguration> {
  private final ServiceModule module;

  public ServiceModule_ProvideConfigurationFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    return Objects.requireNonNull(
        module.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SosConfiguration> create(ServiceModule module) {
    return new ServiceModule_ProvideConfigurationFactory(module);
  }
}
