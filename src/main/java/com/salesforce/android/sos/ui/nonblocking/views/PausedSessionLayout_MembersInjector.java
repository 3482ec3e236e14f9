/*
 * Fills a PausedSessionLayout in order: the HaloButtonLayout injector runs first, then the
 * providers for the pause and end buttons are stored. Buttons are only requested from those
 * providers later, in buildLayout, so injection must finish before setup runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of PausedSessionLayout, its supertype first.
 */
public final class PausedSessionLayout_MembersInjector implements MembersInjector<PausedSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;

  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;

  public PausedSessionLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
  }

  @Override
  public void injectMembers(PausedSessionLayout instance) {
    // A null instance throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so this class's assignments follow them.
    supertypeInjector.injectMembers(instance);
    // Both button providers are stored rather than resolved. buildLayout calls get on each one
    // exactly once, which creates the pause and end buttons at that time.
    instance.mPauseSessionHaloButton = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButton = mEndSessionHaloButtonProvider;
  }

  public static MembersInjector<PausedSessionLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider) {
    return new PausedSessionLayout_MembersInjector(supertypeInjector, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider);
  }
}
