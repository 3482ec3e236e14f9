/*
 * Hands out the SharedPreferences named sos_state by getting a Context from its provider and
 * passing it to ServiceModule.provideSharedPreferences. Each get repeats both steps.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServiceModule module;

  @SuppressWarnings("NullableProblems")
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideSharedPreferencesFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android returns the same preferences object for a given name within a process, so repeated
    // calls share one store. A null result throws NullPointerException with the message shown.
    return Objects.requireNonNull(
        module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
