/*
 * Builds a BatteryLevelTracker for Dagger by calling its no-argument constructor and then filling
 * its event bus and context fields through the supplied MembersInjector. Each get call creates a
 * new instance, whatever scope the tracker class declares, and create is a static shorthand for
 * the constructor.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class BatteryLevelTracker_Factory implements Factory<BatteryLevelTracker> {
  private final MembersInjector<BatteryLevelTracker> membersInjector;

  public BatteryLevelTracker_Factory(MembersInjector<BatteryLevelTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BatteryLevelTracker get() {
    BatteryLevelTracker instance = new BatteryLevelTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BatteryLevelTracker> create(MembersInjector<BatteryLevelTracker> membersInjector) {
    return new BatteryLevelTracker_Factory(membersInjector);
  }
}
