/*
 * Fills a SessionControlThreeLayout in order: the HaloButtonLayout injector runs first, then the
 * pause, end and mute providers are stored. Resolving them is left to buildLayout, so buttons are
 * built, and register on the bus, only when a layout is set up.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of SessionControlThreeLayout, its supertype first.
 */
public final class SessionControlThreeLayout_MembersInjector implements MembersInjector<SessionControlThreeLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;

  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;

  private final Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

  /**
   * Keeps the supertype injector and the three providers as given, without resolving any of them.
   */
  public SessionControlThreeLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    this.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  @Override
  public void injectMembers(SessionControlThreeLayout instance) {
    if (instance == null) {
      // A null instance throws a NullPointerException before any field is set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are stored, not buttons. Each call to buildLayout requests one button from
    // each of the three.
    instance.mPauseSessionHaloButton = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButton = mEndSessionHaloButtonProvider;
    instance.mMuteAudioHaloButton = mMuteAudioHaloButtonProvider;
  }

  /**
   * Static entry point that pairs the supertype injector with the three button providers. It
   * returns the MembersInjector that the layout factory uses.
   */
  public static MembersInjector<SessionControlThreeLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {
    return new SessionControlThreeLayout_MembersInjector(supertypeInjector, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider, mMuteAudioHaloButtonProvider);
  }
}
