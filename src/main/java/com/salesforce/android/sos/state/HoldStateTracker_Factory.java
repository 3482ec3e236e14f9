/*
 * Creates a new HoldStateTracker on each get call through its no-argument constructor, then passes
 * it to the members injector so its bus field is set before the instance is returned.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class HoldStateTracker_Factory implements Factory<HoldStateTracker> {
  private final MembersInjector<HoldStateTracker> membersInjector;

  public HoldStateTracker_Factory(MembersInjector<HoldStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HoldStateTracker get() {
    HoldStateTracker instance = new HoldStateTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HoldStateTracker> create(
      MembersInjector<HoldStateTracker> membersInjector) {
    return new HoldStateTracker_Factory(membersInjector);
  }
}
