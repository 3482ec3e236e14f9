/*
 * Hands out the device SDK level as a boxed Integer by calling
 * ServiceModule.provideDeviceSdkVersion. The int is autoboxed before the check, so the null check
 * can never trigger.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideDeviceSdkVersionFactory implements Factory<Integer> {
  private final ServiceModule module;

  public ServiceModule_ProvideDeviceSdkVersionFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Objects.requireNonNull(
        module.provideDeviceSdkVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ServiceModule module) {
    return new ServiceModule_ProvideDeviceSdkVersionFactory(module);
  }
}
