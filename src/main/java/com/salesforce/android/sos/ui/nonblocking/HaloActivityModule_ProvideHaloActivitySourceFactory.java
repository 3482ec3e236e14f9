/*
 * Adapts HaloActivityModule.provideHaloActivitySource() to the Factory interface: get() asks the
 * module afresh on every call and turns a null result into a NullPointerException.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.internal.Factory;

public final class HaloActivityModule_ProvideHaloActivitySourceFactory implements Factory<ActivitySource> {
  private final HaloActivityModule module;

  public HaloActivityModule_ProvideHaloActivitySourceFactory(HaloActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivitySource get() {
    // Nothing is cached here, and DaggerHaloComponent does not wrap this factory in
    // ScopedProvider, so each lookup reaches ActivityTracker.getInstance().
    ActivitySource provided = module.provideHaloActivitySource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ActivitySource> create(HaloActivityModule module) {
    return new HaloActivityModule_ProvideHaloActivitySourceFactory(module);
  }
}
