/*
 * Wraps LiveAgentModule.provideAffinityTokenInterceptor as a Factory, so the dependency graph
 * obtains the interceptor by calling get().
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

import java.util.Objects;

public final class LiveAgentModule_ProvideAffinityTokenInterceptorFactory
    implements Factory<AffinityTokenInterceptor> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideAffinityTokenInterceptorFactory(LiveAgentModule module) {
    this.module = module;
  }

  @Override
  public AffinityTokenInterceptor get() {
    // A null from the module method becomes a NullPointerException with this message, because the
    // binding is not marked nullable.
    return Objects.requireNonNull(
        module.provideAffinityTokenInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AffinityTokenInterceptor> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideAffinityTokenInterceptorFactory(module);
  }
}
