/*
 * Supplies the SosOptions held by a Sos.SosModule to the dependency graph: each get() asks the
 * module again and rejects a null result.
 */
package com.salesforce.android.sos.api;

import dagger2.internal.Factory;

public final class Sos$SosModule_ProvideSosOptionsFactory implements Factory<SosOptions> {
  private final Sos.SosModule module;

  public Sos$SosModule_ProvideSosOptionsFactory(Sos.SosModule module) {
    this.module = module;
  }

  @Override
  public SosOptions get() {
    SosOptions provided = module.provideSosOptions();
    // Sos.validate does not check the options, so a null passed to Sos.session would throw here
    // once the options are requested.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosOptions> create(Sos.SosModule module) {
    return new Sos$SosModule_ProvideSosOptionsFactory(module);
  }
}
