/*
 * Creates ContainerManager instances for Dagger by calling the no-argument constructor and then
 * handing the object to the members injector.
 */
package com.salesforce.android.sos.container;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ContainerManager_Factory implements Factory<ContainerManager> {
  private final MembersInjector<ContainerManager> membersInjector;

  public ContainerManager_Factory(MembersInjector<ContainerManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ContainerManager get() {
    ContainerManager instance = new ContainerManager();
    // Fields are filled only after the constructor returns, so the constructor must not use any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContainerManager> create(MembersInjector<ContainerManager> membersInjector) {
    return new ContainerManager_Factory(membersInjector);
  }
}
