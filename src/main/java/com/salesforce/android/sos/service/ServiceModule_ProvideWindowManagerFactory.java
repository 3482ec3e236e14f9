/*
 * Hands out the WindowManager by getting a Context from its provider and letting ServiceModule
 * look up the window system service and cast it. A null lookup result is rejected with a
 * NullPointerException carrying the message shown, and each get repeats the lookup.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.view.WindowManager;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final ServiceModule module;

  @SuppressWarnings("NullableProblems")
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideWindowManagerFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return Objects.requireNonNull(
        module.provideWindowManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowManager> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideWindowManagerFactory(module, contextProvider);
  }
}
