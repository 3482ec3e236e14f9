/*
 * Injects the UX event bus into an already constructed Halo: the injector for the supertype runs
 * first, then mUxBus is taken from its provider. A Halo therefore has no bus while its constructor
 * runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of Halo, its supertype first.
 */
public final class Halo_MembersInjector implements MembersInjector<Halo> {
  private final MembersInjector<Object> supertypeInjector;

  private final Provider<EventBus> mUxBusProvider;

  public Halo_MembersInjector(MembersInjector<Object> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(Halo instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<Halo> create(MembersInjector<Object> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new Halo_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
