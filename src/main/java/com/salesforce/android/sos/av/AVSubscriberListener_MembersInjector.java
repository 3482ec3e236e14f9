/*
 * Fills the injected bus field of an existing AVSubscriberListener; AVSubscriberListener_Factory
 * calls injectMembers right after construction.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberListener_MembersInjector
    implements MembersInjector<AVSubscriberListener> {
  private final Provider<EventBus> mBusProvider;

  public AVSubscriberListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVSubscriberListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether listeners share one bus depends
    // on how that provider is bound.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVSubscriberListener> create(Provider<EventBus> mBusProvider) {
    return new AVSubscriberListener_MembersInjector(mBusProvider);
  }
}
