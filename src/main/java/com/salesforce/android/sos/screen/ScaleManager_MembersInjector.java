/*
 * Supplies ScaleManager's event bus field after construction, taking a bus from the provider on
 * each call. A null instance is refused with a NullPointerException, and no other field is
 * touched, so the scale values set by the constructor stay as they were.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScaleManager_MembersInjector implements MembersInjector<ScaleManager> {
  private final Provider<EventBus> mBusProvider;

  public ScaleManager_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ScaleManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<ScaleManager> create(Provider<EventBus> mBusProvider) {    return new ScaleManager_MembersInjector(mBusProvider);
  }
}
