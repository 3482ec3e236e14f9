/*
 * Builds KitKatCamera instances for injection: get() calls the no-argument constructor, then hands
 * the new object to the stored members injector so its injected fields are filled before it is
 * returned.
 */
package com.salesforce.android.sos.camera;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

// com.salesforce.android.sos.camera.KitKatCamera
public final class KitKatCamera_Factory implements Factory<KitKatCamera> {
  private final MembersInjector<KitKatCamera> membersInjector;
  public KitKatCamera_Factory(MembersInjector<KitKatCamera> membersInjector) {this.membersInjector = membersInjector;}
  @Override public KitKatCamera get() {
    KitKatCamera instance = new KitKatCamera();
    // Injection runs only after construction, so the constructor itself cannot rely on any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<KitKatCamera> create(MembersInjector<KitKatCamera> membersInjector) {return new KitKatCamera_Factory(membersInjector);}
}
