/*
 * Assigns a ScreenChangeTracker's event bus and activity source from two providers stored at
 * construction, fetching fresh values on every injectMembers call; create is a static shorthand
 * for the constructor.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScreenChangeTracker_MembersInjector implements MembersInjector<ScreenChangeTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public ScreenChangeTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(ScreenChangeTracker instance) {
    // A null target throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setup needs both fields, because it registers on the bus and asks the activity source for
    // the foreground activity.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<ScreenChangeTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new ScreenChangeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
