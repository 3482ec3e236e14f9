/*
 * Builds a DataUsageTracker for Dagger by calling its public no-argument constructor and then
 * filling its event bus field through the supplied MembersInjector. Each get call creates a new
 * instance, and create is a static shorthand for the constructor.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DataUsageTracker_Factory implements Factory<DataUsageTracker> {
  private final MembersInjector<DataUsageTracker> membersInjector;

  public DataUsageTracker_Factory(MembersInjector<DataUsageTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DataUsageTracker get() {
    DataUsageTracker instance = new DataUsageTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataUsageTracker> create(MembersInjector<DataUsageTracker> membersInjector) {
    return new DataUsageTracker_Factory(membersInjector);
  }
}
