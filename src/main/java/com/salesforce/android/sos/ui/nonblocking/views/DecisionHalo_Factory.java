/*
 * Creates DecisionHalo for dagger2 by constructing it with a provided context and then injecting
 * its members. The result has no button layout and no bus registration until setup is called.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class DecisionHalo_Factory implements Factory<DecisionHalo> {
  private final MembersInjector<DecisionHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public DecisionHalo_Factory(
      MembersInjector<DecisionHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DecisionHalo get() {
    DecisionHalo instance = new DecisionHalo(contextProvider.get());
    // Sets the DecisionLayout provider that initializeButtonLayout, called from setup, depends on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DecisionHalo> create(
      MembersInjector<DecisionHalo> membersInjector, Provider<Context> contextProvider) {
    return new DecisionHalo_Factory(membersInjector, contextProvider);
  }
}
