/*
 * Builds a DialogController with its no-argument constructor, then fills its injected fields
 * through the members injector; each get() returns a new instance, so any reuse must come from
 * whatever holds this factory.
 */
package com.salesforce.android.sos.dialog;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DialogController_Factory implements Factory<DialogController> {
  private final MembersInjector<DialogController> membersInjector;

  public DialogController_Factory(MembersInjector<DialogController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DialogController get() {
    DialogController instance = new DialogController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DialogController> create(
      MembersInjector<DialogController> membersInjector) {
    return new DialogController_Factory(membersInjector);
  }
}
