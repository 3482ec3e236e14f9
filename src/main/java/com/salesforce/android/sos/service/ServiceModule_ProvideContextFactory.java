/*
 * Adapts the module's context method to a Factory, so the graph can ask for the Context on demand;
 * each get call goes back to the module.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import dagger2.internal.Factory;
import java.util.Objects;

/**
 * Wraps ServiceModule.provideContext so it can be used as a Provider.
 */
public final class ServiceModule_ProvideContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with a NullPointerException instead of reaching a
    // consumer.
    return Objects.requireNonNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ServiceModule module) {
    return new ServiceModule_ProvideContextFactory(module);
  }
}
