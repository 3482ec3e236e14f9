/*
 * Builds a WindowSizeTracker in two steps. The constructor receives Resources and an
 * ActivitySource from their providers, then the members injector fills the injected fields.
 */
package com.salesforce.android.sos.screen;

import android.content.res.Resources;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class WindowSizeTracker_Factory implements Factory<WindowSizeTracker> {
  private final MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ActivitySource> activitySourceProvider;

  public WindowSizeTracker_Factory(MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    this.windowSizeTrackerMembersInjector = windowSizeTrackerMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.activitySourceProvider = activitySourceProvider;
  }

  /**
   * Each call builds and injects a fresh instance.
   */
  @Override
  public WindowSizeTracker get() {
    // The constructor already calls setWindowSize, but mBus is still null at this point. That
    // first measurement is stored without posting a WindowSizeChanged event; later changes post
    // only after injectMembers has run.
    WindowSizeTracker instance = new WindowSizeTracker(resourcesProvider.get(), activitySourceProvider.get());
    windowSizeTrackerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WindowSizeTracker> create(
      MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivitySource> activitySourceProvider) {
    return new WindowSizeTracker_Factory(windowSizeTrackerMembersInjector, resourcesProvider, activitySourceProvider);
  }
}
