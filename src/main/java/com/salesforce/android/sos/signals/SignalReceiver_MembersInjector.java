/*
 * Fills the bus field of a SignalReceiver from its provider; SignalReceiver_Factory calls
 * injectMembers right after construction.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class SignalReceiver_MembersInjector implements MembersInjector<SignalReceiver> {
  private final Provider<EventBus> mBusProvider;

  public SignalReceiver_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SignalReceiver instance) {
    // A null target fails here with a NullPointerException before the provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SignalReceiver> create(Provider<EventBus> mBusProvider) {
    return new SignalReceiver_MembersInjector(mBusProvider);
  }
}
