/*
 * Wraps the module's Handler method as a provider; each get builds a new Handler on the calling
 * thread's Looper, and a null result raises a NullPointerException instead of being injected.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import dagger2.internal.Factory;

public final class AvailabilityModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideHandlerFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(AvailabilityModule module) {
    return new AvailabilityModule_ProvideHandlerFactory(module);
  }
}
