/*
 * Creates AVSessionManager for Dagger by calling the empty constructor and then the members
 * injector, so the four @Inject fields are set before get returns; create wraps a given injector
 * in a new factory.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVSessionManager_Factory implements Factory<AVSessionManager> {
  private final MembersInjector<AVSessionManager> membersInjector;

  public AVSessionManager_Factory(MembersInjector<AVSessionManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSessionManager get() {
    AVSessionManager instance = new AVSessionManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVSessionManager> create(
      MembersInjector<AVSessionManager> membersInjector) {
    return new AVSessionManager_Factory(membersInjector);
  }
}
