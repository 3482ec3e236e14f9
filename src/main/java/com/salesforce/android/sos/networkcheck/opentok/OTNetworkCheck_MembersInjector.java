/*
 * Writes an OTNetworkCheck's handler and connection-strength fields, resolving both providers on
 * each injectMembers call.
 */
package com.salesforce.android.sos.networkcheck.opentok;

import android.os.Handler;

import com.salesforce.android.sos.monitor.ConnectionStrength;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class OTNetworkCheck_MembersInjector implements MembersInjector<OTNetworkCheck> {
  private final Provider<Handler> mHandlerProvider;
  private final Provider<ConnectionStrength> mConnectionStrengthProvider;

  public OTNetworkCheck_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    this.mHandlerProvider = mHandlerProvider;
    this.mConnectionStrengthProvider = mConnectionStrengthProvider;
  }

  @Override
  public void injectMembers(OTNetworkCheck instance) {
    // Null instances are rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHandler = mHandlerProvider.get();
    // Both fields must be set before start() posts work, since run() samples through
    // mConnectionStrength on the handler's thread.
    instance.mConnectionStrength = mConnectionStrengthProvider.get();
  }

  public static MembersInjector<OTNetworkCheck> create(
      Provider<Handler> mHandlerProvider,
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    return new OTNetworkCheck_MembersInjector(mHandlerProvider, mConnectionStrengthProvider);
  }
}
