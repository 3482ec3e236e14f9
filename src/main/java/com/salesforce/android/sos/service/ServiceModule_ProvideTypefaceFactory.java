/*
 * Hands out the UI Typeface by taking a Context and the SosConfiguration from their providers and
 * passing both to ServiceModule.provideTypeface. With no font asset configured the result is
 * Typeface.DEFAULT. Otherwise the font file is loaded from the app's assets again on every get,
 * because nothing here caches it.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final ServiceModule module;

  @SuppressWarnings("NullableProblems")
  private final Provider<Context> contextProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<SosConfiguration> configurationProvider;

  public ServiceModule_ProvideTypefaceFactory(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Typeface get() {
    // Both providers are read before the module runs, the context first. A null typeface is
    // rejected with the message shown.
    return Objects.requireNonNull(
        module.provideTypeface(contextProvider.get(), configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Typeface> create(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    return new ServiceModule_ProvideTypefaceFactory(module, contextProvider, configurationProvider);
  }
}
