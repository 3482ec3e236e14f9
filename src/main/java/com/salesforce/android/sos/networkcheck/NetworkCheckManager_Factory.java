/*
 * Supplies NetworkCheckManager instances through the Factory interface by constructing one and
 * passing it to a MembersInjector, which fills its injected fields.
 */
package com.salesforce.android.sos.networkcheck;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class NetworkCheckManager_Factory implements Factory<NetworkCheckManager> {
  private final MembersInjector<NetworkCheckManager> membersInjector;

  public NetworkCheckManager_Factory(MembersInjector<NetworkCheckManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public NetworkCheckManager get() {
    NetworkCheckManager instance = new NetworkCheckManager();
    // Injection must follow construction, since the constructor is empty and setup() needs mBus
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkCheckManager> create(
      MembersInjector<NetworkCheckManager> membersInjector) {
    return new NetworkCheckManager_Factory(membersInjector);
  }
}
