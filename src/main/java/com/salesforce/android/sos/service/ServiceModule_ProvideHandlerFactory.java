/*
 * Hands out a Handler from ServiceModule.provideHandler. The module builds a new Handler per call,
 * so every get yields a fresh one bound to the calling thread's Looper.
 */
package com.salesforce.android.sos.service;

import android.os.Handler;

import dagger2.internal.Factory;

import java.util.Objects;

public final class ServiceModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ServiceModule module;

  public ServiceModule_ProvideHandlerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return Objects.requireNonNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ServiceModule module) {
    return new ServiceModule_ProvideHandlerFactory(module);
  }
}
