/*
 * Creates a Status view from the provided Context, then runs its members injector. Injected fields
 * are therefore set only after the constructor returns.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import dagger2.MembersInjector;
import dagger2.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a Status and fills its injected fields.
 */
public final class Status_Factory implements Factory<Status> {
  private final MembersInjector<Status> membersInjector;

  private final Provider<Context> contextProvider;

  public Status_Factory(MembersInjector<Status> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public Status get() {
    // The constructor only receives the Context. Any injected field is still unset here.
    Status instance = new Status(contextProvider.get());
    // The caller gets back an instance whose injected fields are already filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Status> create(MembersInjector<Status> membersInjector, Provider<Context> contextProvider) {
    return new Status_Factory(membersInjector, contextProvider);
  }
}
