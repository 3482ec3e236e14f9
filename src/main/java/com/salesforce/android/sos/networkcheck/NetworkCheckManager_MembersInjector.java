/*
 * Writes a NetworkCheckManager's two @Inject fields from stored providers; its factory calls
 * injectMembers right after construction.
 */
package com.salesforce.android.sos.networkcheck;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NetworkCheckManager_MembersInjector
    implements MembersInjector<NetworkCheckManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<NetworkCheck> mTestProvider;

  public NetworkCheckManager_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<NetworkCheck> mTestProvider) {
    this.mBusProvider = mBusProvider;
    this.mTestProvider = mTestProvider;
  }

  @Override
  public void injectMembers(NetworkCheckManager instance) {
    // Null is rejected with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // The provider is passed through unresolved, so the manager calls get() on it at each
    // startTest(), while mBus receives one resolved bus.
    instance.mTestProvider = mTestProvider;
  }

  public static MembersInjector<NetworkCheckManager> create(
      Provider<EventBus> mBusProvider, Provider<NetworkCheck> mTestProvider) {
    return new NetworkCheckManager_MembersInjector(mBusProvider, mTestProvider);
  }
}
