/*
 * Builds AgentVideoHolder instances for dependency injection. Each get() constructs a new holder
 * with a Context taken from the provider, then runs the members injector on it before returning
 * it.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class AgentVideoHolder_Factory implements Factory<AgentVideoHolder> {
  private final MembersInjector<AgentVideoHolder> membersInjector;
  private final Provider<Context> contextProvider;

  public AgentVideoHolder_Factory(MembersInjector<AgentVideoHolder> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentVideoHolder get() {
    // The constructor argument is resolved first; field injection runs only once the object
    // exists.
    AgentVideoHolder instance = new AgentVideoHolder(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<AgentVideoHolder> create(MembersInjector<AgentVideoHolder> membersInjector,
      Provider<Context> contextProvider) {
    return new AgentVideoHolder_Factory(membersInjector, contextProvider);
  }
}
