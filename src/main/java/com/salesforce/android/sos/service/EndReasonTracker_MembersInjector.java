/*
 * Fills the three injected fields of an EndReasonTracker from providers held since construction.
 * Each injectMembers call asks every provider for a value.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class EndReasonTracker_MembersInjector implements MembersInjector<EndReasonTracker> {
  @SuppressWarnings("NullableProblems")
  private final Provider<EventBus> mBusProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<Context> mContextProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<SosConfiguration> mConfigurationProvider;

  public EndReasonTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(EndReasonTracker instance) {
    // A null target fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because they are package-private and this class
    // shares their package. Nothing here calls setup, so registering on the bus is left to the
    // caller.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  public static MembersInjector<EndReasonTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new EndReasonTracker_MembersInjector(mBusProvider, mContextProvider, mConfigurationProvider);
  }
}
