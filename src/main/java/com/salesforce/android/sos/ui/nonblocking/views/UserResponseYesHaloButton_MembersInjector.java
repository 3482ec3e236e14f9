/*
 * Dagger members injector for UserResponseYesHaloButton. It first runs the HaloButton injector on
 * the same instance, then sets mUxBus from its provider. Each call asks the provider again, so any
 * sharing of the bus is up to the provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of UserResponseYesHaloButton, its supertype first.
 */
public final class UserResponseYesHaloButton_MembersInjector implements MembersInjector<UserResponseYesHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;

  private final Provider<EventBus> mUxBusProvider;

  public UserResponseYesHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(UserResponseYesHaloButton instance) {
    // A null instance fails with NullPointerException before either provider or the supertype
    // injector is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, so the subclass value is written
    // last.
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<UserResponseYesHaloButton> create(MembersInjector<HaloButton> supertypeInjector, Provider<EventBus> mUxBusProvider) {
    return new UserResponseYesHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
