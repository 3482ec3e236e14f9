/*
 * Creates an AVPublisherListener on each get call with the no-argument constructor, then has the
 * members injector set its event bus field before returning it.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVPublisherListener_Factory implements Factory<AVPublisherListener> {
  private final MembersInjector<AVPublisherListener> membersInjector;

  public AVPublisherListener_Factory(MembersInjector<AVPublisherListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVPublisherListener get() {
    AVPublisherListener instance = new AVPublisherListener();
    // Without this step mBus stays null and every callback would fail on its post.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AVPublisherListener> create(
      MembersInjector<AVPublisherListener> membersInjector) {
    return new AVPublisherListener_Factory(membersInjector);
  }
}
