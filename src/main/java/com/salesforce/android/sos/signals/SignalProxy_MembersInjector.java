/*
 * Fills the four injected fields of a SignalProxy from their providers. SignalProxy_Factory calls
 * injectMembers right after construction, and create builds this injector from the four providers.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class SignalProxy_MembersInjector implements MembersInjector<SignalProxy> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<EventReceiver> mEventReceiverProvider;
  private final Provider<SignalSender> mSignalSenderProvider;
  private final Provider<SignalReceiver> mSignalReceiverProvider;

  public SignalProxy_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    this.mBusProvider = mBusProvider;
    this.mEventReceiverProvider = mEventReceiverProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mSignalReceiverProvider = mSignalReceiverProvider;
  }

  @Override
  public void injectMembers(SignalProxy instance) {
    // A null target fails here with a NullPointerException carrying this message, before any
    // provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider is asked once per call, in declaration order, and whether instances are shared
    // depends on that provider's scoping. If a provider throws, the fields after it keep their
    // previous values.
    instance.mBus = mBusProvider.get();
    instance.mEventReceiver = mEventReceiverProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mSignalReceiver = mSignalReceiverProvider.get();
  }

  public static MembersInjector<SignalProxy> create(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    return new SignalProxy_MembersInjector(
        mBusProvider, mEventReceiverProvider, mSignalSenderProvider, mSignalReceiverProvider);
  }
}
