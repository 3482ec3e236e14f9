/*
 * Creates a new PublicStateTracker on each get call through its no-argument constructor, then
 * passes it to the members injector so its bus field is set before the instance is returned.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PublicStateTracker_Factory implements Factory<PublicStateTracker> {
  private final MembersInjector<PublicStateTracker> membersInjector;

  public PublicStateTracker_Factory(MembersInjector<PublicStateTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublicStateTracker get() {
    PublicStateTracker instance = new PublicStateTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicStateTracker> create(
      MembersInjector<PublicStateTracker> membersInjector) {
    return new PublicStateTracker_Factory(membersInjector);
  }
}
