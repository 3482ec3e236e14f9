/*
 * Fills the bus field of an already built PublicStateTracker from the supplied EventBus provider,
 * asking the provider again on every injection instead of keeping the bus it returned.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PublicStateTracker_MembersInjector
    implements MembersInjector<PublicStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public PublicStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PublicStateTracker instance) {
    // A null target fails with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PublicStateTracker> create(Provider<EventBus> mBusProvider) {
    return new PublicStateTracker_MembersInjector(mBusProvider);
  }
}
