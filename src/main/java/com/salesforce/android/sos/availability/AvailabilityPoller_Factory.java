/*
 * Creates an availability poller with its no-argument constructor and then fills its injected
 * fields through the members injector, so the returned poller has Gson, HttpClient, Handler and
 * job queue set. Nothing is cached here, and each get returns a new poller.
 */
package com.salesforce.android.sos.availability;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AvailabilityPoller_Factory implements Factory<AvailabilityPoller> {
  private final MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;

  public AvailabilityPoller_Factory(
      MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector) {
    this.availabilityPollerMembersInjector = availabilityPollerMembersInjector;
  }

  @Override
  public AvailabilityPoller get() {
    AvailabilityPoller poller = new AvailabilityPoller();
    availabilityPollerMembersInjector.injectMembers(poller);
    return poller;
  }

  public static Factory<AvailabilityPoller> create(
      MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector) {
    return new AvailabilityPoller_Factory(availabilityPollerMembersInjector);
  }
}
