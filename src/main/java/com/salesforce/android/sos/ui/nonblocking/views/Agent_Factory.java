/*
 * Builds Agent instances for dependency injection. Each get() calls the injectable constructor
 * with a provided Context, then fills the @Inject fields through the members injector before
 * handing the view back.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class Agent_Factory implements Factory<Agent> {
  private final MembersInjector<Agent> membersInjector;
  private final Provider<Context> contextProvider;

  public Agent_Factory(MembersInjector<Agent> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public Agent get() {
    // Agent's constructor reads none of the injected fields, so filling them afterwards is enough.
    Agent instance = new Agent(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Agent> create(MembersInjector<Agent> membersInjector,
      Provider<Context> contextProvider) {
    return new Agent_Factory(membersInjector, contextProvider);
  }
}
