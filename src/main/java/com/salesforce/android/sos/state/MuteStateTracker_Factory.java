/*
 * Creates a new MuteStateTracker on each get call through its no-argument constructor, then passes
 * it to the members injector so its bus field is set before the instance is returned.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class MuteStateTracker_Factory implements Factory<MuteStateTracker> {
  private final MembersInjector<MuteStateTracker> membersInjector;

  public MuteStateTracker_Factory(MembersInjector<MuteStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MuteStateTracker get() {
    MuteStateTracker instance = new MuteStateTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MuteStateTracker> create(
      MembersInjector<MuteStateTracker> membersInjector) {
    return new MuteStateTracker_Factory(membersInjector);
  }
}
