/*
 * Fills a SessionControlFourLayout with the providers for its four buttons. The HaloButtonLayout
 * injector runs first, then each provider is stored in its field. buildLayout later calls get on
 * all four in a fixed order, so each of them must be non-null before setup runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of SessionControlFourLayout, its supertype first.
 */
public final class SessionControlFourLayout_MembersInjector implements MembersInjector<SessionControlFourLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;

  private final Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider;

  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;

  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;

  private final Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

  /**
   * Keeps the supertype injector and the four button providers as given, without resolving them.
   * No button exists until a layout is built.
   */
  public SessionControlFourLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mTwoWayVideoHaloButtonProvider = mTwoWayVideoHaloButtonProvider;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    this.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  @Override
  public void injectMembers(SessionControlFourLayout instance) {
    if (instance == null) {
      // A null instance throws a NullPointerException before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first so that the subclass assignments follow them.
    supertypeInjector.injectMembers(instance);
    // Providers are stored rather than resolved. This defers building the four buttons, and
    // registering them on the bus, until buildLayout asks for them.
    instance.mTwoWayVideoHaloButton = mTwoWayVideoHaloButtonProvider;
    instance.mPauseSessionHaloButton = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButton = mEndSessionHaloButtonProvider;
    instance.mMuteAudioHaloButton = mMuteAudioHaloButtonProvider;
  }

  /**
   * Static entry point that pairs the supertype injector with the four button providers. It
   * returns a MembersInjector that the layout factory uses.
   */
  public static MembersInjector<SessionControlFourLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector, Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider, Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {
    return new SessionControlFourLayout_MembersInjector(supertypeInjector, mTwoWayVideoHaloButtonProvider, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider, mMuteAudioHaloButtonProvider);
  }
}
