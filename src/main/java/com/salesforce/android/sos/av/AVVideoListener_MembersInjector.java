/*
 * Assigns the EventBus from its provider to the bus field of a given AVVideoListener.
 * AVVideoListener_Factory runs this on each instance it builds.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVVideoListener_MembersInjector implements MembersInjector<AVVideoListener> {
  private final Provider<EventBus> mBusProvider;

  public AVVideoListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVVideoListener instance) {
    // A null instance throws NullPointerException with a message, instead of failing without
    // explanation at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVVideoListener> create(Provider<EventBus> mBusProvider) {
    return new AVVideoListener_MembersInjector(mBusProvider);
  }
}
