/*
 * Assigns BatteryLevelTracker's two injected fields, the Android context and the event bus, from
 * Dagger providers. Every injectMembers call asks each provider again, and it runs before setup
 * registers the tracker on the bus.
 */
package com.salesforce.android.sos.state;

import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BatteryLevelTracker_MembersInjector implements MembersInjector<BatteryLevelTracker> {
  private final Provider<Context> mContextProvider;
  private final Provider<EventBus> mBusProvider;

  public BatteryLevelTracker_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BatteryLevelTracker instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<BatteryLevelTracker> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider) {
    return new BatteryLevelTracker_MembersInjector(mContextProvider, mBusProvider);
  }
}
