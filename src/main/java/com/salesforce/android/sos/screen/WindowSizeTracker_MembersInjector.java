/*
 * Fills the field-injected members of an existing WindowSizeTracker, setting its EventBus and
 * ActivitySource from the held providers.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class WindowSizeTracker_MembersInjector implements MembersInjector<WindowSizeTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public WindowSizeTracker_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(WindowSizeTracker instance) {
    // A null target fails at once with NullPointerException, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this assignment the tracker posts no WindowSizeChanged events, because setWindowSize
    // skips posting while mBus is null. setup and teardown also depend on mBus and mActivitySource
    // being set here.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<WindowSizeTracker> create(Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new WindowSizeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
