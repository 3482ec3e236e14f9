/*
 * Fills the four @Inject fields of an AVSessionManager from the Dagger providers kept by the
 * constructor or create. injectMembers reads each provider once per call and assigns the result
 * directly to the manager's fields. A null instance fails with NullPointerException before any
 * provider is read.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class AVSessionManager_MembersInjector implements MembersInjector<AVSessionManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<AVConnectionListener> mConnectionListenerProvider;
  private final Provider<AVProvider> mProvider;

  public AVSessionManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<AVConnectionListener> mConnectionListenerProvider,
      Provider<AVProvider> mProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConnectionListenerProvider = mConnectionListenerProvider;
    this.mProvider = mProvider;
  }

  @Override
  public void injectMembers(AVSessionManager instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConnectionListener = mConnectionListenerProvider.get();
    instance.mProvider = mProvider.get();
  }

  public static MembersInjector<AVSessionManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<AVConnectionListener> mConnectionListenerProvider,
      Provider<AVProvider> mProvider) {
    // Returns a new injector over the same four providers, passed in the constructor's argument
    // order.
    return new AVSessionManager_MembersInjector(
        mBusProvider, mContextProvider, mConnectionListenerProvider, mProvider);
  }
}
