/*
 * Sets the injected event bus field of an existing AVAudioLevelListener, asking the provider for a
 * bus once per injectMembers call.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class AVAudioLevelListener_MembersInjector
    implements MembersInjector<AVAudioLevelListener> {
  private final Provider<EventBus> mBusProvider;

  public AVAudioLevelListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVAudioLevelListener instance) {
    // A null target fails here with a NullPointerException carrying this message, before any
    // provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVAudioLevelListener> create(Provider<EventBus> mBusProvider) {
    return new AVAudioLevelListener_MembersInjector(mBusProvider);
  }
}
