/*
 * Builds AgentToaster instances for the injection framework: get calls the no-argument constructor
 * and then fills the injected fields through the members injector, so each call returns a new,
 * fully wired instance.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class AgentToaster_Factory implements Factory<AgentToaster> {
  private final MembersInjector<AgentToaster> membersInjector;

  public AgentToaster_Factory(MembersInjector<AgentToaster> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AgentToaster get() {
    AgentToaster instance = new AgentToaster();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgentToaster> create(MembersInjector<AgentToaster> membersInjector) {
    return new AgentToaster_Factory(membersInjector);
  }
}
