/*
 * Builds a BackgroundTracker for Dagger by calling its no-argument constructor and then filling
 * its bus, activity source and handler fields through the supplied MembersInjector. Each get call
 * creates a new instance, and create is a static shorthand for the constructor.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class BackgroundTracker_Factory implements Factory<BackgroundTracker> {
  private final MembersInjector<BackgroundTracker> membersInjector;

  public BackgroundTracker_Factory(MembersInjector<BackgroundTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BackgroundTracker get() {
    BackgroundTracker instance = new BackgroundTracker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BackgroundTracker> create(MembersInjector<BackgroundTracker> membersInjector) {
    return new BackgroundTracker_Factory(membersInjector);
  }
}
