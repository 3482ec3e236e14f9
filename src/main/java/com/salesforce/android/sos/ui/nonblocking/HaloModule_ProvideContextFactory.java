/*
 * Wraps HaloModule.provideContext() as a Factory; get() forwards to the module and throws
 * NullPointerException if the module's Context is null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.content.Context;

import dagger2.internal.Factory;

public final class HaloModule_ProvideContextFactory implements Factory<Context> {
  private final HaloModule module;

  public HaloModule_ProvideContextFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Null here means HaloModule was built with a null Context.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(HaloModule module) {
    return new HaloModule_ProvideContextFactory(module);
  }
}
