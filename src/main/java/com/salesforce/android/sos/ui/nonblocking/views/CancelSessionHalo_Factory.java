/*
 * Supplies CancelSessionHalo to dagger2, constructing each halo with a provided context and then
 * injecting its members.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CancelSessionHalo_Factory implements Factory<CancelSessionHalo> {
  private final MembersInjector<CancelSessionHalo> membersInjector;

  private final Provider<Context> contextProvider;

  public CancelSessionHalo_Factory(
      MembersInjector<CancelSessionHalo> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelSessionHalo get() {
    CancelSessionHalo instance = new CancelSessionHalo(contextProvider.get());
    // After this call the layout provider is set, which setup needs; setup is not called here, so
    // the halo has no button layout until the caller invokes it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CancelSessionHalo> create(
      MembersInjector<CancelSessionHalo> membersInjector, Provider<Context> contextProvider) {
    return new CancelSessionHalo_Factory(membersInjector, contextProvider);
  }
}
