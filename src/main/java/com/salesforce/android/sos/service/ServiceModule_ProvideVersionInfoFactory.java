/*
 * Hands out VersionInformation by asking ServiceModule, which forwards to
 * SosService.getVersionInfo on every get. A null version object throws NullPointerException with
 * the message shown.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.client.VersionInformation;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideVersionInfoFactory implements Factory<VersionInformation> {
  private final ServiceModule module;

  public ServiceModule_ProvideVersionInfoFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public VersionInformation get() {
    return Objects.requireNonNull(
        module.provideVersionInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionInformation> create(ServiceModule module) {
    return new ServiceModule_ProvideVersionInfoFactory(module);
  }
}
