/*
 * Fills a PausedSessionHalo in order: the Halo injector runs first, so the UX bus is set before
 * this class stores its layout provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PausedSessionHalo, its supertype first.
 */
public final class PausedSessionHalo_MembersInjector implements MembersInjector<PausedSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<PausedSessionLayout> mPausedSessionLayoutProvider;

  public PausedSessionHalo_MembersInjector(MembersInjector<Halo> supertypeInjector, Provider<PausedSessionLayout> mPausedSessionLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPausedSessionLayoutProvider = mPausedSessionLayoutProvider;
  }

  @Override
  public void injectMembers(PausedSessionHalo instance) {
    if (instance == null) {
      // A null instance throws a NullPointerException before either step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider itself is stored, not a layout. A PausedSessionLayout is only requested when
    // initializeButtonLayout calls get, after injection has finished.
    instance.mPausedSessionLayout = mPausedSessionLayoutProvider;
  }

  public static MembersInjector<PausedSessionHalo> create(MembersInjector<Halo> supertypeInjector, Provider<PausedSessionLayout> mPausedSessionLayoutProvider) {
    return new PausedSessionHalo_MembersInjector(supertypeInjector, mPausedSessionLayoutProvider);
  }
}
