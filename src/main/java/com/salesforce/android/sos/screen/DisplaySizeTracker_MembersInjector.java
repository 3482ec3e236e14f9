/*
 * Fills DisplaySizeTracker's field-injected event bus after construction, taking a bus from the
 * provider on each injectMembers call and writing it straight into the package-visible field. A
 * null instance is rejected with a NullPointerException before the provider is asked.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DisplaySizeTracker_MembersInjector implements MembersInjector<DisplaySizeTracker> {
  private final Provider<EventBus> mBusProvider;

  public DisplaySizeTracker_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DisplaySizeTracker instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus> mBusProvider) {    return new DisplaySizeTracker_MembersInjector(mBusProvider);
  }
}
