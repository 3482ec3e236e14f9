/*
 * Hands out the SosOptions given to the ServiceModule constructor. On every call it throws
 * NullPointerException with the message shown if the options were null.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.api.SosOptions;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideOptionsFactory implements Factory<SosOptions> {
  private final ServiceModule module;

  public ServiceModule_ProvideOptionsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosOptions get() {
    return Objects.requireNonNull(
        module.provideOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SosOptions> create(ServiceModule module) {
    return new ServiceModule_ProvideOptionsFactory(module);
  }
}
