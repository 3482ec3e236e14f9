/*
 * Constructs an empty SessionControlThreeLayout and injects its three button providers. Buttons
 * appear only when setup calls buildLayout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * Builds a SessionControlThreeLayout and fills its injected fields.
 */
public final class SessionControlThreeLayout_Factory implements Factory<SessionControlThreeLayout> {
  private final MembersInjector<SessionControlThreeLayout> membersInjector;

  public SessionControlThreeLayout_Factory(MembersInjector<SessionControlThreeLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SessionControlThreeLayout get() {
    SessionControlThreeLayout instance = new SessionControlThreeLayout();
    // Injection must finish before setup, because buildLayout calls get on the pause, end and mute
    // providers.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlThreeLayout> create(MembersInjector<SessionControlThreeLayout> membersInjector) {
    return new SessionControlThreeLayout_Factory(membersInjector);
  }
}
