/*
 * Creates a new ScreenChangeTracker on each get and injects its event bus and activity source
 * before returning it; this factory itself keeps no instance.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ScreenChangeTracker_Factory implements Factory<ScreenChangeTracker> {
  private final MembersInjector<ScreenChangeTracker> membersInjector;

  public ScreenChangeTracker_Factory(MembersInjector<ScreenChangeTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenChangeTracker get() {
    ScreenChangeTracker instance = new ScreenChangeTracker();
    // Injection happens before return, so setup can use both fields immediately.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenChangeTracker> create(
      MembersInjector<ScreenChangeTracker> membersInjector) {
    return new ScreenChangeTracker_Factory(membersInjector);
  }
}
