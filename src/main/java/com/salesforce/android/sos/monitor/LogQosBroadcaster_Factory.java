/*
 * Builds a LogQosBroadcaster for the dependency graph. It calls the empty constructor, then hands
 * the instance to the members injector to set its event bus, so each get() returns a new object.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class LogQosBroadcaster_Factory  implements Factory<LogQosBroadcaster> {
  private final MembersInjector<LogQosBroadcaster> membersInjector;

  public LogQosBroadcaster_Factory(
      MembersInjector<LogQosBroadcaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LogQosBroadcaster get() {
    LogQosBroadcaster instance = new LogQosBroadcaster();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LogQosBroadcaster> create(
      MembersInjector<LogQosBroadcaster> membersInjector) {
    return new LogQosBroadcaster_Factory(membersInjector);
  }
}
