/*
 * Builds a SessionControlHalo from the provided Context, then injects its bus, camera validator
 * and layout providers. setup can then choose and build a layout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SessionControlHalo and fills its injected fields.
 */
public final class SessionControlHalo_Factory implements Factory<SessionControlHalo> {
  private final MembersInjector<SessionControlHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public SessionControlHalo_Factory(MembersInjector<SessionControlHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionControlHalo get() {
    // The constructor only receives the Context. The injected fields are still null here.
    SessionControlHalo instance = new SessionControlHalo(contextProvider.get());
    // This must come before setup, because initializeButtonLayout reads mCameraValidator and calls
    // get on a layout provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionControlHalo> create(MembersInjector<SessionControlHalo> membersInjector, Provider<Context> contextProvider) {
    return new SessionControlHalo_Factory(membersInjector, contextProvider);
  }
}
