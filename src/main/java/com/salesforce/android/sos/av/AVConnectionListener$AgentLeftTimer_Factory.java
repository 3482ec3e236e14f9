/*
 * Supplies AgentLeftTimer objects for AVConnectionListener: each get call fetches a
 * SosConfiguration and passes it to the timer's constructor, which reads the end-session timeout
 * from it once.
 */
package com.salesforce.android.sos.av;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AVConnectionListener$AgentLeftTimer_Factory
    implements Factory<AVConnectionListener.AgentLeftTimer> {
  private final Provider<SosConfiguration> configurationProvider;

  public AVConnectionListener$AgentLeftTimer_Factory(Provider<SosConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AVConnectionListener.AgentLeftTimer get() {
    // Each call returns a separate timer with its own countdown state.
    return new AVConnectionListener.AgentLeftTimer(configurationProvider.get());
  }

  public static Factory<AVConnectionListener.AgentLeftTimer> create(
      Provider<SosConfiguration> configurationProvider) {
    return new AVConnectionListener$AgentLeftTimer_Factory(configurationProvider);
  }
}
