package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers and members injectors for the package-private types of this package.
 */
public final class DaggerServiceComponent_PackageProxy {
  /**
   * Public fields let code outside the package reach the package-private signal types; they are
   * null until assigned.
   */
  public Provider<SignalSender> signalSenderProvider;

  public MembersInjector<SignalReceiver> signalReceiverMembersInjector;

  public Provider<SignalReceiver> signalReceiverProvider;

  public MembersInjector<EventReceiver> eventReceiverMembersInjector;

  public Provider<EventReceiver> eventReceiverProvider;
}
