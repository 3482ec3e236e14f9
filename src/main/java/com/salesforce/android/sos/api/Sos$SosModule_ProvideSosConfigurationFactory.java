/*
 * Supplies the SosConfiguration held by a Sos.SosModule to the dependency graph: each get() asks
 * the module again without caching and rejects a null result.
 */
package com.salesforce.android.sos.api;

import dagger2.internal.Factory;

public final class Sos$SosModule_ProvideSosConfigurationFactory implements Factory<SosConfiguration> {
  private final Sos.SosModule module;

  public Sos$SosModule_ProvideSosConfigurationFactory(Sos.SosModule module) {
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    SosConfiguration provided = module.provideSosConfiguration();
    // A null from the module throws here instead of reaching the object that asked for a
    // configuration.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosConfiguration> create(Sos.SosModule module) {
    return new Sos$SosModule_ProvideSosConfigurationFactory(module);
  }
}
