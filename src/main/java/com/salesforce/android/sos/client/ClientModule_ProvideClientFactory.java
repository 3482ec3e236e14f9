/*
 * Supplies SessionClient by fetching a LiveAgentSosSession from its provider on each get() and
 * passing it through the module's provideClient method. A null result throws a
 * NullPointerException with a fixed message instead of being returned.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ClientModule_ProvideClientFactory implements Factory<SessionClient> {
  private final ClientModule module;

  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideClientFactory(
      ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionClient get() {
    return Objects.requireNonNull(
        module.provideClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionClient> create(
      ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideClientFactory(module, clientProvider);
  }
}
