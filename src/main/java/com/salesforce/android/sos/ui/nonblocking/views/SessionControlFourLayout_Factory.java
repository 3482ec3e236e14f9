/*
 * Constructs an empty SessionControlFourLayout and injects its four button providers. Buttons are
 * only built when setup calls buildLayout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * Builds a SessionControlFourLayout and fills its injected fields.
 */
public final class SessionControlFourLayout_Factory implements Factory<SessionControlFourLayout> {
  private final MembersInjector<SessionControlFourLayout> membersInjector;

  public SessionControlFourLayout_Factory(MembersInjector<SessionControlFourLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionControlFourLayout get() {
    SessionControlFourLayout instance = new SessionControlFourLayout();
    // Injection must come before setup, because buildLayout calls get on every one of the injected
    // providers.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlFourLayout> create(MembersInjector<SessionControlFourLayout> membersInjector) {
    return new SessionControlFourLayout_Factory(membersInjector);
  }
}
