/*
 * Adapts the module's resources method to a Factory: each get first pulls a Context from the
 * injected provider, then hands it to the module, so the Resources follow whatever Context that
 * provider returns.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.res.Resources;
import dagger2.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Wraps ServiceModule.providesResources so it can be used as a Provider.
 */
public final class ServiceModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvidesResourcesFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // A null result throws a NullPointerException here instead of reaching consumers.
    return Objects.requireNonNull(module.providesResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvidesResourcesFactory(module, contextProvider);
  }
}
