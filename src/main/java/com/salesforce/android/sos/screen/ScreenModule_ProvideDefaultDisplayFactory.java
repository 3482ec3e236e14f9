/*
 * Wraps ScreenModule.provideDefaultDisplay as a factory: each get() takes a context from the
 * provider, asks the module for the default display and returns it. A null result becomes a
 * NullPointerException with an explanatory message instead of being handed on to
 * DisplaySizeTracker.
 */
package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideDefaultDisplayFactory implements Factory<Display> {
  private final ScreenModule module;

  private final Provider<Context> contextProvider;

  public ScreenModule_ProvideDefaultDisplayFactory(ScreenModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {    return Objects.requireNonNull(
        module.provideDefaultDisplay(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Display> create(ScreenModule module, Provider<Context> contextProvider) {    return new ScreenModule_ProvideDefaultDisplayFactory(module, contextProvider);
  }
}
