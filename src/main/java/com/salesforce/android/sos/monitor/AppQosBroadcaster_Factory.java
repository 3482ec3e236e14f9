/*
 * Builds an AppQosBroadcaster for the dependency graph. It calls the empty constructor, then hands
 * the instance to the members injector to set its event bus, so each get() returns a new object.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AppQosBroadcaster_Factory  implements Factory<AppQosBroadcaster> {
  private final MembersInjector<AppQosBroadcaster> membersInjector;

  public AppQosBroadcaster_Factory(
      MembersInjector<AppQosBroadcaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AppQosBroadcaster get() {
    AppQosBroadcaster instance = new AppQosBroadcaster();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppQosBroadcaster> create(
      MembersInjector<AppQosBroadcaster> membersInjector) {
    return new AppQosBroadcaster_Factory(membersInjector);
  }
}
