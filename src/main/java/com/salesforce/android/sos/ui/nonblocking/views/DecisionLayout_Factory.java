/*
 * Builds DecisionLayout for dagger2 with the no-argument constructor, then runs the members
 * injector so that both button providers are set before buildLayout can use them.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DecisionLayout_Factory implements Factory<DecisionLayout> {
  private final MembersInjector<DecisionLayout> membersInjector;

  public DecisionLayout_Factory(MembersInjector<DecisionLayout> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DecisionLayout get() {
    DecisionLayout instance = new DecisionLayout();
    // Without injection both providers stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DecisionLayout> create(MembersInjector<DecisionLayout> membersInjector) {
    return new DecisionLayout_Factory(membersInjector);
  }
}
