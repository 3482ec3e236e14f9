/*
 * Builds AudioLevelView instances for dependency injection. Each get() constructs a new view from
 * the provided Context, then runs the members injector on it before returning it.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AudioLevelView_Factory implements Factory<AudioLevelView> {
  private final MembersInjector<AudioLevelView> membersInjector;
  private final Provider<Context> contextProvider;

  public AudioLevelView_Factory(MembersInjector<AudioLevelView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {
    // The view's constructor loads its colours and mute icon from this Context.
    AudioLevelView instance = new AudioLevelView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both dependencies in a new factory.
   */
  public static Factory<AudioLevelView> create(MembersInjector<AudioLevelView> membersInjector,
      Provider<Context> contextProvider) {
    return new AudioLevelView_Factory(membersInjector, contextProvider);
  }
}
