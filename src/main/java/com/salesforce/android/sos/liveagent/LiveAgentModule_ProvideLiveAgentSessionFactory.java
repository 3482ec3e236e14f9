/*
 * Adapts LiveAgentModule.provideLiveAgentSession to the Factory interface. Each get() resolves the
 * Android Context from its provider and passes it to the module method.
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentSessionFactory
    implements Factory<LiveAgentSession.Builder> {
  private final LiveAgentModule module;

  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentSessionFactory(
      LiveAgentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveAgentSession.Builder get() {
    // The Context is fetched when get() is called, not at construction. A null builder from the
    // module raises NullPointerException with this message.
    return Objects.requireNonNull(
        module.provideLiveAgentSession(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAgentSession.Builder> create(
      LiveAgentModule module, Provider<Context> contextProvider) {
    return new LiveAgentModule_ProvideLiveAgentSessionFactory(module, contextProvider);
  }
}
