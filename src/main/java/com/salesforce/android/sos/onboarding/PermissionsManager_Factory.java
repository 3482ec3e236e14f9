/*
 * Supplies PermissionsManager objects for the dependency graph. Each get() builds a new
 * PermissionsManager with its no-argument constructor and passes it through the stored members
 * injector before returning it.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  private final MembersInjector<PermissionsManager> membersInjector;

  public PermissionsManager_Factory(MembersInjector<PermissionsManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionsManager get() {
    PermissionsManager instance = new PermissionsManager();
    // The fields are set only after the constructor has run, so they are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionsManager> create(
      MembersInjector<PermissionsManager> membersInjector) {
    return new PermissionsManager_Factory(membersInjector);
  }
}
