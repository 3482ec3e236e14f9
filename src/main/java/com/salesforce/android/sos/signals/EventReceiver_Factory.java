/*
 * Builds EventReceiver instances: get calls the no-argument constructor and then injects its
 * fields through the members injector, so every call returns a new, fully wired receiver.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class EventReceiver_Factory implements Factory<EventReceiver> {
  private final MembersInjector<EventReceiver> membersInjector;

  public EventReceiver_Factory(MembersInjector<EventReceiver> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EventReceiver get() {
    EventReceiver instance = new EventReceiver();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventReceiver> create(MembersInjector<EventReceiver> membersInjector) {
    return new EventReceiver_Factory(membersInjector);
  }
}
