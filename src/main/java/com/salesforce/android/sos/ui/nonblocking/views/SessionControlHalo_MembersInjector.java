/*
 * Fills a SessionControlHalo after running the Halo injector. The bus and camera validator are
 * resolved at once, while both layout providers are stored unresolved. initializeButtonLayout
 * therefore only builds the layout it picks, and the other provider is never asked.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import com.salesforce.android.sos.camera.CameraValidator;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of SessionControlHalo, its supertype first.
 */
public final class SessionControlHalo_MembersInjector implements MembersInjector<SessionControlHalo> {
  private final MembersInjector<Halo> supertypeInjector;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CameraValidator> mCameraValidatorProvider;

  private final Provider<SessionControlThreeLayout> mSessionControlThreeLayoutProvider;

  private final Provider<SessionControlFourLayout> mSessionControlFourLayoutProvider;

  public SessionControlHalo_MembersInjector(MembersInjector<Halo> supertypeInjector, Provider<EventBus> mEventBusProvider, Provider<CameraValidator> mCameraValidatorProvider, Provider<SessionControlThreeLayout> mSessionControlThreeLayoutProvider, Provider<SessionControlFourLayout> mSessionControlFourLayoutProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mEventBusProvider = mEventBusProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mSessionControlThreeLayoutProvider = mSessionControlThreeLayoutProvider;
    this.mSessionControlFourLayoutProvider = mSessionControlFourLayoutProvider;
  }

  @Override
  public void injectMembers(SessionControlHalo instance) {
    if (instance == null) {
      // A null instance throws a NullPointerException before anything is injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields first, then the subclass fields below.
    supertypeInjector.injectMembers(instance);
    // This bus and the camera validator are resolved once per injection, so the halo keeps the
    // instances it receives here.
    instance.mEventBus = mEventBusProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    // Only the provider is stored. A SessionControlThreeLayout is created only if
    // initializeButtonLayout picks it, and the same holds for the four-button layout on the next
    // line.
    instance.mSessionControlThreeLayout = mSessionControlThreeLayoutProvider;
    instance.mSessionControlFourLayout = mSessionControlFourLayoutProvider;
  }

  public static MembersInjector<SessionControlHalo> create(MembersInjector<Halo> supertypeInjector, Provider<EventBus> mEventBusProvider, Provider<CameraValidator> mCameraValidatorProvider, Provider<SessionControlThreeLayout> mSessionControlThreeLayoutProvider, Provider<SessionControlFourLayout> mSessionControlFourLayoutProvider) {
    return new SessionControlHalo_MembersInjector(supertypeInjector, mEventBusProvider, mCameraValidatorProvider, mSessionControlThreeLayoutProvider, mSessionControlFourLayoutProvider);
  }
}
