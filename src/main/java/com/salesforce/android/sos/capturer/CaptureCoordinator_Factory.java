/*
 * Creates CaptureCoordinator objects by calling its no-argument constructor and then running the
 * members injector over the new instance. The Singleton annotation on the coordinator is not
 * applied here, so each get() call builds a fresh object.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

// com.salesforce.android.sos.capturer.CaptureCoordinator
public final class CaptureCoordinator_Factory implements Factory<CaptureCoordinator> {
  private final MembersInjector<CaptureCoordinator> membersInjector;
  public CaptureCoordinator_Factory(MembersInjector<CaptureCoordinator> membersInjector) {this.membersInjector = membersInjector;}
  @Override public CaptureCoordinator get() {
    CaptureCoordinator instance = new CaptureCoordinator();
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<CaptureCoordinator> create(MembersInjector<CaptureCoordinator> membersInjector) {return new CaptureCoordinator_Factory(membersInjector);}
}
