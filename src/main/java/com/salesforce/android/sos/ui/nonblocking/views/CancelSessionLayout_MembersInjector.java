/*
 * Injects a CancelSessionLayout in two steps: first the fields declared on HaloButtonLayout,
 * through the supertype injector, then the provider of cancel-session buttons.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionLayout_MembersInjector implements MembersInjector<CancelSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider;

  public CancelSessionLayout_MembersInjector(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionHaloButtonProvider = mCancelSessionHaloButtonProvider;
  }

  @Override
  public void injectMembers(CancelSessionLayout instance) {
    // Rejects a null target with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Only the provider is stored; buildLayout later calls get() on it to create the single
    // button.
    instance.mCancelSessionHaloButton = mCancelSessionHaloButtonProvider;
  }

  public static MembersInjector<CancelSessionLayout> create(
      MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {
    return new CancelSessionLayout_MembersInjector(
        supertypeInjector, mCancelSessionHaloButtonProvider);
  }
}
