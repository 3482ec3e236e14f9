/*
 * Adapts the DisplaySizeTracker provider into a DisplaySizeSource factory: get() takes a tracker,
 * passes it through the module method, which returns it unchanged, and rejects a null result with
 * a NullPointerException. Whether callers share one tracker depends on the tracker provider, since
 * this class keeps no instance of its own.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideDisplaySizeSourceFactory implements Factory<DisplaySizeSource> {
  private final ScreenModule module;
  private final Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  public ScreenModule_ProvideDisplaySizeSourceFactory(ScreenModule module, Provider<DisplaySizeTracker> displaySizeTrackerProvider) {  
    this.module = module;
    this.displaySizeTrackerProvider = displaySizeTrackerProvider;
  }

  @Override
  public DisplaySizeSource get() {    return Objects.requireNonNull(
        module.provideDisplaySizeSource(displaySizeTrackerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplaySizeSource> create(ScreenModule module, Provider<DisplaySizeTracker> displaySizeTrackerProvider) {    return new ScreenModule_ProvideDisplaySizeSourceFactory(module, displaySizeTrackerProvider);
  }
}
