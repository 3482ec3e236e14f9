/*
 * Supplies a ScaleManager to the dependency graph by calling the held HaloModule's
 * provideScaleManager on each get(), throwing NullPointerException if the module returns null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.internal.Factory;

import java.util.Objects;

public final class HaloModule_ProvideScaleManagerFactory implements Factory<ScaleManager> {
  private final HaloModule module;

  public HaloModule_ProvideScaleManagerFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public ScaleManager get() {
    // The result is not cached, so the module is asked again on every get() call.
    ScaleManager manager = module.provideScaleManager();
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  public static Factory<ScaleManager> create(HaloModule module) {
    return new HaloModule_ProvideScaleManagerFactory(module);
  }
}
