/*
 * Builds CancelSessionLayout for dagger2 with its no-argument constructor, then runs the members
 * injector, which sets the HaloButtonLayout fields and the button provider before the layout is
 * handed out.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CancelSessionLayout_Factory implements Factory<CancelSessionLayout> {
  private final MembersInjector<CancelSessionLayout> membersInjector;

  public CancelSessionLayout_Factory(MembersInjector<CancelSessionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CancelSessionLayout get() {
    CancelSessionLayout instance = new CancelSessionLayout();
    // Without this step the button provider stays null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CancelSessionLayout> create(
      MembersInjector<CancelSessionLayout> membersInjector) {
    return new CancelSessionLayout_Factory(membersInjector);
  }
}
