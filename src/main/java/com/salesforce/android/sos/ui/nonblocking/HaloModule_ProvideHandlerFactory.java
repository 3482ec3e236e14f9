/*
 * Wraps HaloModule.provideHandler() as a Factory; each get() returns a new Handler and rejects
 * null with a NullPointerException.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.os.Handler;

import dagger2.internal.Factory;

public final class HaloModule_ProvideHandlerFactory implements Factory<Handler> {
  private final HaloModule module;

  public HaloModule_ProvideHandlerFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // A fresh Handler on every call, bound to the calling thread's looper; the component does not
    // cache it.
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(HaloModule module) {
    return new HaloModule_ProvideHandlerFactory(module);
  }
}
