/*
 * Assigns BackgroundTracker's three injected fields, the event bus, the activity source and the
 * handler, from Dagger providers. The handler provider must be the one bound to the name
 * uiThreadHandler, because nothing here checks which handler it gives. Every injectMembers call
 * asks each provider again, and BackgroundTracker_Factory calls it right after construction,
 * before setup runs.
 */
package com.salesforce.android.sos.state;

import android.os.Handler;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BackgroundTracker_MembersInjector implements MembersInjector<BackgroundTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<Handler> mHandlerProvider;

  public BackgroundTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(BackgroundTracker instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    // The tracker posts its delayed stop check to this handler, so this is the handler that check
    // runs on.
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<BackgroundTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Handler> mHandlerProvider) {
    return new BackgroundTracker_MembersInjector(mBusProvider, mActivitySourceProvider, mHandlerProvider);
  }
}
