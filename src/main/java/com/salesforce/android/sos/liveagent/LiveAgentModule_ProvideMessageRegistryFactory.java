/*
 * Adapts LiveAgentModule.provideMessageRegistry to the Factory interface. Each get() delegates
 * straight to the module, which registers the two SOS message types.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;

import dagger2.internal.Factory;

import java.util.Objects;

public final class LiveAgentModule_ProvideMessageRegistryFactory
    implements Factory<LiveAgentMessageRegistry> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideMessageRegistryFactory(LiveAgentModule module) {
    this.module = module;
  }

  @Override
  public LiveAgentMessageRegistry get() {
    // A null registry is rejected with a NullPointerException rather than returned.
    return Objects.requireNonNull(
        module.provideMessageRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAgentMessageRegistry> create(LiveAgentModule module) {
    return new LiveAgentModule_ProvideMessageRegistryFactory(module);
  }
}
