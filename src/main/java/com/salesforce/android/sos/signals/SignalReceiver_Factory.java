/*
 * Builds SignalReceiver instances: get runs the no-argument constructor and then injects the bus
 * through the members injector, so each call returns a new, ready receiver.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SignalReceiver_Factory implements Factory<SignalReceiver> {
  private final MembersInjector<SignalReceiver> membersInjector;

  public SignalReceiver_Factory(MembersInjector<SignalReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SignalReceiver get() {
    SignalReceiver instance = new SignalReceiver();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignalReceiver> create(MembersInjector<SignalReceiver> membersInjector) {
    return new SignalReceiver_Factory(membersInjector);
  }
}
