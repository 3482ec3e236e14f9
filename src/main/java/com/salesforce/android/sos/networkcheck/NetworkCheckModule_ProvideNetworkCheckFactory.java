/*
 * Resolves the NetworkCheck binding by taking an OTNetworkCheck from its provider and passing it
 * through NetworkCheckModule.provideNetworkCheck, so requests through this factory yield the
 * OpenTok check.
 */
package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class NetworkCheckModule_ProvideNetworkCheckFactory
    implements Factory<NetworkCheck> {
  private final NetworkCheckModule module;
  private final Provider<OTNetworkCheck> otCheckProvider;

  public NetworkCheckModule_ProvideNetworkCheckFactory(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    this.module = module;
    this.otCheckProvider = otCheckProvider;
  }

  @Override
  public NetworkCheck get() {
    // The OTNetworkCheck provider is queried on every get(), not once at construction.
    NetworkCheck provided = module.provideNetworkCheck(otCheckProvider.get());
    // The provides method is not marked @Nullable, so a null result becomes a NullPointerException
    // here instead of reaching the manager's startTest().
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkCheck> create(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    return new NetworkCheckModule_ProvideNetworkCheckFactory(module, otCheckProvider);
  }
}
