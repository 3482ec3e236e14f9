/*
 * Dagger factory that builds a field masking manager through its no-argument constructor. It then
 * fills the manager's injected fields before returning it.
 */
package com.salesforce.android.sos.mask;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class FieldMaskingManager_Factory implements Factory<FieldMaskingManager> {
  private final MembersInjector<FieldMaskingManager> membersInjector;

  public FieldMaskingManager_Factory(MembersInjector<FieldMaskingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FieldMaskingManager get() {
    FieldMaskingManager instance = new FieldMaskingManager();
    // Injection must finish before the instance is returned, because the manager's methods use the
    // injected bus, handler and share type fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FieldMaskingManager> create(
      MembersInjector<FieldMaskingManager> membersInjector) {
    return new FieldMaskingManager_Factory(membersInjector);
  }
}
