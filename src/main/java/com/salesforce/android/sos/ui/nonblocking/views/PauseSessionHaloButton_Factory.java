/*
 * Builds a PauseSessionHaloButton from the provided Context, then injects its fields. The caller
 * receives a button whose mUxBus is already set and whose initialize can register it on the bus.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PauseSessionHaloButton and fills its injected fields.
 */
public final class PauseSessionHaloButton_Factory implements Factory<PauseSessionHaloButton> {
  private final MembersInjector<PauseSessionHaloButton> membersInjector;

  private final Provider<Context> contextProvider;

  public PauseSessionHaloButton_Factory(MembersInjector<PauseSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PauseSessionHaloButton get() {
    // The constructor only receives the Context. Injected fields such as mUxBus are still null at
    // this point.
    PauseSessionHaloButton instance = new PauseSessionHaloButton(contextProvider.get());
    // Runs after construction so that the bus is present before any layout calls initialize.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PauseSessionHaloButton> create(MembersInjector<PauseSessionHaloButton> membersInjector, Provider<Context> contextProvider) {
    return new PauseSessionHaloButton_Factory(membersInjector, contextProvider);
  }
}
