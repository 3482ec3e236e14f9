/*
 * Supplies a WindowSizeSource on demand. It takes a WindowSizeTracker from its provider and passes
 * it to ScreenModule.provideWindowSizeSource.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideWindowSizeSourceFactory implements Factory<WindowSizeSource> {
  private final ScreenModule module;

  private final Provider<WindowSizeTracker> windowSizeTrackerProvider;

  public ScreenModule_ProvideWindowSizeSourceFactory(ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    this.module = module;
    this.windowSizeTrackerProvider = windowSizeTrackerProvider;
  }

  @Override
  public WindowSizeSource get() {
    // The tracker is fetched anew on each call. A null result from the module makes requireNonNull
    // throw NullPointerException carrying the message below.
    return Objects.requireNonNull(
        module.provideWindowSizeSource(windowSizeTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WindowSizeSource> create(ScreenModule module,
      Provider<WindowSizeTracker> windowSizeTrackerProvider) {
    return new ScreenModule_ProvideWindowSizeSourceFactory(module, windowSizeTrackerProvider);
  }
}
