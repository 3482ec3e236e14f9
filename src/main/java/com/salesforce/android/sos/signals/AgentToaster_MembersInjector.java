/*
 * Fills the four injected fields of an AgentToaster from their providers. The factory calls
 * injectMembers right after construction, and create is the static entry point that wires up this
 * injector from the four providers.
 */
package com.salesforce.android.sos.signals;

import android.content.Context;

import com.salesforce.android.sos.capturer.ShareType;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class AgentToaster_MembersInjector implements MembersInjector<AgentToaster> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<SignalSender> mSignalSenderProvider;

  public AgentToaster_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
  }

  @Override
  public void injectMembers(AgentToaster instance) {
    // A null target fails fast with a NullPointerException carrying this message, before any
    // provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider is queried once per call, so whether instances are shared depends on how that
    // provider is scoped. Fields are assigned in declaration order; if a provider throws, the
    // fields after it keep their previous values.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
  }

  public static MembersInjector<AgentToaster> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    return new AgentToaster_MembersInjector(
        mBusProvider, mContextProvider, mShareTypeProvider, mSignalSenderProvider);
  }
}
