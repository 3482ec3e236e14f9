/*
 * Creates a PausedSessionHalo from the provided Context, then runs the members injector. This
 * gives it the layout provider that setup will need later.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PausedSessionHalo and fills its injected fields.
 */
public final class PausedSessionHalo_Factory implements Factory<PausedSessionHalo> {
  private final MembersInjector<PausedSessionHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public PausedSessionHalo_Factory(MembersInjector<PausedSessionHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PausedSessionHalo get() {
    // Only the Context is available here. mPausedSessionLayout stays null until the next line.
    PausedSessionHalo instance = new PausedSessionHalo(contextProvider.get());
    // The halo must not be set up before this step, because initializeButtonLayout calls get on
    // the injected provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PausedSessionHalo> create(MembersInjector<PausedSessionHalo> membersInjector, Provider<Context> contextProvider) {
    return new PausedSessionHalo_Factory(membersInjector, contextProvider);
  }
}
