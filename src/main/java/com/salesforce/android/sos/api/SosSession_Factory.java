/*
 * Builds a new SosSession on each get call from one SosOptions and one SosConfiguration fetched
 * from the providers; create is a static shortcut to the constructor.
 */
package com.salesforce.android.sos.api;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class SosSession_Factory implements Factory<SosSession> {
  private final Provider<SosOptions> optionsProvider;

  private final Provider<SosConfiguration> configProvider;

  public SosSession_Factory(
      Provider<SosOptions> optionsProvider, Provider<SosConfiguration> configProvider) {
    this.optionsProvider = optionsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SosSession get() {
    // Java evaluates the arguments left to right, so options are fetched before configuration.
    return new SosSession(optionsProvider.get(), configProvider.get());
  }

  public static Factory<SosSession> create(
      Provider<SosOptions> optionsProvider, Provider<SosConfiguration> configProvider) {
    return new SosSession_Factory(optionsProvider, configProvider);
  }
}
