/*
 * Hands out the AVProvider binding by calling ServiceModule.provideAVProvider. A null result
 * throws NullPointerException with the message shown rather than being passed on. get calls the
 * module on every call, so this class does not itself keep a single instance.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideAVProviderFactory implements Factory<AVProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideAVProviderFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AVProvider get() {
    return Objects.requireNonNull(
        module.provideAVProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AVProvider> create(ServiceModule module) {
    return new ServiceModule_ProvideAVProviderFactory(module);
  }
}
