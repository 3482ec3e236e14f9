/*
 * Builds ShareTypeManager instances on demand. get() calls the no-argument constructor and then
 * hands the new object to the members injector, so each call returns a fresh instance with its
 * fields filled in.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ShareTypeManager_Factory implements Factory<ShareTypeManager> {
  private final MembersInjector<ShareTypeManager> membersInjector;

  public ShareTypeManager_Factory(MembersInjector<ShareTypeManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareTypeManager get() {
    ShareTypeManager instance = new ShareTypeManager();
    // Injection runs only after the constructor returns, so the constructor cannot use the
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareTypeManager> create(
      MembersInjector<ShareTypeManager> membersInjector) {
    return new ShareTypeManager_Factory(membersInjector);
  }
}
