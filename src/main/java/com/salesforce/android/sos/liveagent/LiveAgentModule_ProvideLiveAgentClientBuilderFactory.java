/*
 * Adapts LiveAgentModule.provideLiveAgentClientBuilder to the Factory interface. Each get() first
 * resolves the message registry and the affinity-token interceptor from their providers, then
 * passes both to the module method. The factory holds Providers rather than instances, so those
 * dependencies are not created until a builder is actually requested.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentClientBuilderFactory
    implements Factory<LiveAgentClient.Builder> {
  private final LiveAgentModule module;

  private final Provider<LiveAgentMessageRegistry> liveAgentMessageRegistryProvider;

  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;

  public LiveAgentModule_ProvideLiveAgentClientBuilderFactory(
      LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> liveAgentMessageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    this.module = module;
    this.liveAgentMessageRegistryProvider = liveAgentMessageRegistryProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
  }

  @Override
  public LiveAgentClient.Builder get() {
    // Both providers are called on every get(). Whether they hand back shared instances is decided
    // by their own scoping, not here. A null result throws NullPointerException instead of
    // reaching callers.
    return Objects.requireNonNull(
        module.provideLiveAgentClientBuilder(
            liveAgentMessageRegistryProvider.get(), affinityTokenInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments, so no provider is invoked until get() is called.
   */
  public static Factory<LiveAgentClient.Builder> create(
      LiveAgentModule module,
      Provider<LiveAgentMessageRegistry> liveAgentMessageRegistryProvider,
      Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {
    return new LiveAgentModule_ProvideLiveAgentClientBuilderFactory(
        module, liveAgentMessageRegistryProvider, affinityTokenInterceptorProvider);
  }
}
