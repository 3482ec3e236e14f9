/*
 * Builds an EndReasonTracker with its package-private constructor, then fills its injected fields
 * through the supplied MembersInjector. The tracker is ready to use only after get returns.
 */
package com.salesforce.android.sos.service;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class EndReasonTracker_Factory implements Factory<EndReasonTracker> {
  private final MembersInjector<EndReasonTracker> membersInjector;

  public EndReasonTracker_Factory(MembersInjector<EndReasonTracker> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EndReasonTracker get() {
    EndReasonTracker tracker = new EndReasonTracker();
    membersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<EndReasonTracker> create(MembersInjector<EndReasonTracker> membersInjector) {
    return new EndReasonTracker_Factory(membersInjector);
  }
}
