/*
 * Builds SignalProxy instances: get runs the no-argument constructor and then injects the bus,
 * receivers and sender through the members injector, so each call yields a new wired instance.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SignalProxy_Factory implements Factory<SignalProxy> {
  private final MembersInjector<SignalProxy> membersInjector;

  public SignalProxy_Factory(MembersInjector<SignalProxy> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SignalProxy get() {
    SignalProxy instance = new SignalProxy();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignalProxy> create(MembersInjector<SignalProxy> membersInjector) {
    return new SignalProxy_Factory(membersInjector);
  }
}
