/*
 * Builds AVPublisherManager instances for Dagger: get calls the empty constructor and then the
 * members injector, so every @Inject field is filled before the instance is returned; create is
 * the static way to obtain the factory.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVPublisherManager_Factory implements Factory<AVPublisherManager> {
  private final MembersInjector<AVPublisherManager> membersInjector;

  public AVPublisherManager_Factory(MembersInjector<AVPublisherManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherManager get() {
    AVPublisherManager instance = new AVPublisherManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVPublisherManager> create(
      MembersInjector<AVPublisherManager> membersInjector) {
    return new AVPublisherManager_Factory(membersInjector);
  }
}
