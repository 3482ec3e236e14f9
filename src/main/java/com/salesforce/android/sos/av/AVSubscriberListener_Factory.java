/*
 * Builds AVSubscriberListener instances: get() calls the no-argument constructor, then hands the
 * new object to the member injector, which sets its EventBus field before it is returned.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVSubscriberListener_Factory implements Factory<AVSubscriberListener> {
  private final MembersInjector<AVSubscriberListener> membersInjector;

  public AVSubscriberListener_Factory(MembersInjector<AVSubscriberListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVSubscriberListener get() {
    AVSubscriberListener listener = new AVSubscriberListener();
    // Injection must happen before the return, or the listener's bus would still be null when a
    // callback posts.
    membersInjector.injectMembers(listener);
    return listener;
  }

  public static Factory<AVSubscriberListener> create(
      MembersInjector<AVSubscriberListener> membersInjector) {
    return new AVSubscriberListener_Factory(membersInjector);
  }
}
