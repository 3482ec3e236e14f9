/*
 * Fills CancelSessionHalo's injected fields: the Halo-level injector runs first, then the layout
 * provider is assigned.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionHalo_MembersInjector implements MembersInjector<CancelSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider;

  public CancelSessionHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionOneButtonLayoutProvider = mCancelSessionOneButtonLayoutProvider;
  }

  @Override
  public void injectMembers(CancelSessionHalo instance) {
    // A null instance fails at once with a NullPointerException rather than later at a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored, not a layout, so no CancelSessionLayout exists until
    // initializeButtonLayout calls get() on it.
    instance.mCancelSessionOneButtonLayout = mCancelSessionOneButtonLayoutProvider;
  }

  public static MembersInjector<CancelSessionHalo> create(
      MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {
    return new CancelSessionHalo_MembersInjector(
        supertypeInjector, mCancelSessionOneButtonLayoutProvider);
  }
}
