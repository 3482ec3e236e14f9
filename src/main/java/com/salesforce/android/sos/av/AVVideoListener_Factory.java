/*
 * Supplies AVVideoListener instances by building each one with the no-argument constructor and
 * running the member injector on it. Every listener handed out therefore already has its bus set.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AVVideoListener_Factory implements Factory<AVVideoListener> {
  private final MembersInjector<AVVideoListener> membersInjector;

  public AVVideoListener_Factory(MembersInjector<AVVideoListener> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AVVideoListener get() {
    AVVideoListener listener = new AVVideoListener();
    membersInjector.injectMembers(listener);
    return listener;
  }

  public static Factory<AVVideoListener> create(MembersInjector<AVVideoListener> membersInjector) {
    return new AVVideoListener_Factory(membersInjector);
  }
}
