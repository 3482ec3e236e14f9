/*
 * Builds a MuteAudioHaloButton in two steps. It constructs the button with the provided Context,
 * then runs the members injector on it, so the button's mUxBus is set before get returns.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MuteAudioHaloButton and fills its injected fields.
 */
public final class MuteAudioHaloButton_Factory implements Factory<MuteAudioHaloButton> {
  private final MembersInjector<MuteAudioHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public MuteAudioHaloButton_Factory(MembersInjector<MuteAudioHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MuteAudioHaloButton get() {
    MuteAudioHaloButton instance = new MuteAudioHaloButton(contextProvider.get());
    // Injection has to follow construction. initialize dereferences mUxBus, so a button that
    // skipped this step would fail there with a null bus.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MuteAudioHaloButton> create(MembersInjector<MuteAudioHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new MuteAudioHaloButton_Factory(membersInjector, contextProvider);
  }
}
