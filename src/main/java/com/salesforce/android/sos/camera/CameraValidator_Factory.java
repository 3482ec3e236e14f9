/*
 * Builds a CameraValidator with its no-argument constructor and then fills its fields through the
 * supplied members injector. Each call to get therefore returns a new, injected instance.
 */
package com.salesforce.android.sos.camera;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class CameraValidator_Factory implements Factory<CameraValidator> {
  private final MembersInjector<CameraValidator> membersInjector;

  public CameraValidator_Factory(MembersInjector<CameraValidator> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraValidator get() {
    CameraValidator validator = new CameraValidator();
    membersInjector.injectMembers(validator);
    return validator;
  }

  public static Factory<CameraValidator> create(MembersInjector<CameraValidator> membersInjector) {
    return new CameraValidator_Factory(membersInjector);
  }
}
