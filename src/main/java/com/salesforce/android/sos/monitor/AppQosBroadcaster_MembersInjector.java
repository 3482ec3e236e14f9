/*
 * Sets the injected event-bus field of an AppQosBroadcaster from a provider that is asked again on
 * every injectMembers call.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppQosBroadcaster_MembersInjector implements MembersInjector<AppQosBroadcaster> {
  private final Provider<EventBus> mBusProvider;

  public AppQosBroadcaster_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AppQosBroadcaster instance) {
    // A null target is rejected with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AppQosBroadcaster> create(Provider<EventBus> mBusProvider) {
      return new AppQosBroadcaster_MembersInjector(mBusProvider);
  }
}
