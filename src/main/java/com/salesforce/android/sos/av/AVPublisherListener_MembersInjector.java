/*
 * Sets the injected event bus field of an existing AVPublisherListener, asking the provider for a
 * bus once per injectMembers call.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class AVPublisherListener_MembersInjector
    implements MembersInjector<AVPublisherListener> {
  private final Provider<EventBus> mBusProvider;

  public AVPublisherListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVPublisherListener instance) {
    // A null target fails here with a NullPointerException carrying this message, before the
    // provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVPublisherListener> create(Provider<EventBus> mBusProvider) {
    return new AVPublisherListener_MembersInjector(mBusProvider);
  }
}
