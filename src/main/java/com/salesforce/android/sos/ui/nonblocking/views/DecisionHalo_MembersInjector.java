/*
 * Fills DecisionHalo's injected fields: first those of Halo, through the supertype injector, then
 * its own DecisionLayout provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionHalo_MembersInjector implements MembersInjector<DecisionHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<DecisionLayout> mSessionTwoButtonLayoutProvider;

  public DecisionHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mSessionTwoButtonLayoutProvider = mSessionTwoButtonLayoutProvider;
  }

  @Override
  public void injectMembers(DecisionHalo instance) {
    // A null target throws a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is stored rather than a layout; DecisionHalo obtains the layout only when
    // initializeButtonLayout calls get() on it.
    instance.mSessionTwoButtonLayout = mSessionTwoButtonLayoutProvider;
  }

  public static MembersInjector<DecisionHalo> create(
      MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {
    return new DecisionHalo_MembersInjector(supertypeInjector, mSessionTwoButtonLayoutProvider);
  }
}
