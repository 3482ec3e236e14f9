/*
 * Supplies SessionInfoSource by fetching a LiveAgentSosSession on each get() and passing it
 * through provideSessionInfoSource. It follows the same pattern as the SessionClient factory, so
 * both interfaces come from the same provider type. A null result throws a NullPointerException.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ClientModule_ProvideSessionInfoSourceFactory implements Factory<SessionInfoSource> {
  private final ClientModule module;

  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideSessionInfoSourceFactory(
      ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionInfoSource get() {
    return Objects.requireNonNull(
        module.provideSessionInfoSource(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInfoSource> create(
      ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideSessionInfoSourceFactory(module, clientProvider);
  }
}
