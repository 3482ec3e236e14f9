/*
 * Creates a SosDialogPresenterProvider through its no-argument constructor, then sets its
 * configuration and activity source with the members injector. Every get() builds a fresh
 * instance, and a null members injector makes get() fail.
 */
package com.salesforce.android.sos.dialog;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class SosDialogPresenterProvider_Factory implements Factory<SosDialogPresenterProvider> {
  private final MembersInjector<SosDialogPresenterProvider> membersInjector;

  public SosDialogPresenterProvider_Factory(
      MembersInjector<SosDialogPresenterProvider> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SosDialogPresenterProvider get() {
    SosDialogPresenterProvider instance = new SosDialogPresenterProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SosDialogPresenterProvider> create(
      MembersInjector<SosDialogPresenterProvider> membersInjector) {
    return new SosDialogPresenterProvider_Factory(membersInjector);
  }
}
