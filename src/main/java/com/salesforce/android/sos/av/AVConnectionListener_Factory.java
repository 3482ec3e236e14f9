/*
 * Creates an AVConnectionListener on each get call with the no-argument constructor, then has the
 * members injector set its bus and timer fields before returning it.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVConnectionListener_Factory implements Factory<AVConnectionListener> {
  private final MembersInjector<AVConnectionListener> membersInjector;

  public AVConnectionListener_Factory(MembersInjector<AVConnectionListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVConnectionListener get() {
    AVConnectionListener instance = new AVConnectionListener();
    // Skipping this leaves the timer null, so the first onConnectionCreated call would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVConnectionListener> create(
      MembersInjector<AVConnectionListener> membersInjector) {
    return new AVConnectionListener_Factory(membersInjector);
  }
}
