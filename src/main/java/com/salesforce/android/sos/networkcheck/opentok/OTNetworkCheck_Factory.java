/*
 * Supplies OTNetworkCheck instances by calling its public no-argument constructor and then letting
 * the members injector set mHandler and mConnectionStrength.
 */
package com.salesforce.android.sos.networkcheck.opentok;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OTNetworkCheck_Factory implements Factory<OTNetworkCheck> {
  private final MembersInjector<OTNetworkCheck> membersInjector;

  public OTNetworkCheck_Factory(MembersInjector<OTNetworkCheck> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OTNetworkCheck get() {
    OTNetworkCheck instance = new OTNetworkCheck();
    // Without this step start() and run() would use null handler and connection strength fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OTNetworkCheck> create(
      MembersInjector<OTNetworkCheck> membersInjector) {
    return new OTNetworkCheck_Factory(membersInjector);
  }
}
