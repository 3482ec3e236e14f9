/*
 * Fills a PauseSessionHaloButton in order: the HaloButton injector runs first, then mUxBus is set.
 * Subclass fields therefore land after base-class fields.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of PauseSessionHaloButton, its supertype first.
 */
public final class PauseSessionHaloButton_MembersInjector implements MembersInjector<PauseSessionHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;

  private final Provider<EventBus> mUxBusProvider;

  public PauseSessionHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(PauseSessionHaloButton instance) {
    // A null instance throws a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A bus is taken from the provider on each call. The button later registers itself on that
    // instance in initialize, so it has to be set before initialize runs.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<PauseSessionHaloButton> create(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new PauseSessionHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
