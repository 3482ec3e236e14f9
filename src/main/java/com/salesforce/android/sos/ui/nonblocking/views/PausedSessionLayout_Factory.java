/*
 * Constructs an empty PausedSessionLayout and injects its two button providers. No buttons exist
 * until setup calls buildLayout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

/**
 * Builds a PausedSessionLayout and fills its injected fields.
 */
public final class PausedSessionLayout_Factory implements Factory<PausedSessionLayout> {
  private final MembersInjector<PausedSessionLayout> membersInjector;

  public PausedSessionLayout_Factory(MembersInjector<PausedSessionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PausedSessionLayout get() {
    // The constructor takes no arguments, so all dependencies arrive through injection.
    PausedSessionLayout instance = new PausedSessionLayout();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PausedSessionLayout> create(MembersInjector<PausedSessionLayout> membersInjector) {
    return new PausedSessionLayout_Factory(membersInjector);
  }
}
