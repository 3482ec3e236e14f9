/*
 * Fills a MuteAudioHaloButton in order: the HaloButton injector runs first, so base-class fields
 * are set before this class's own mUxBus.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of MuteAudioHaloButton, its supertype first.
 */
public final class MuteAudioHaloButton_MembersInjector implements MembersInjector<MuteAudioHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;

  private final Provider<EventBus> mUxBusProvider;

  public MuteAudioHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(MuteAudioHaloButton instance) {
    // A null instance throws a NullPointerException before either injector or the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A bus is fetched from the provider on every injection. Whether all buttons share one bus
    // depends on how that provider is bound.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<MuteAudioHaloButton> create(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new MuteAudioHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
