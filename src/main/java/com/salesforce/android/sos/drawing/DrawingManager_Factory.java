/*
 * Creates DrawingManager instances for dependency injection: each get call builds a new manager
 * with its no-argument constructor and then has the member injector fill its @Inject fields.
 */
package com.salesforce.android.sos.drawing;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class DrawingManager_Factory implements Factory<DrawingManager> {
  private final MembersInjector<DrawingManager> membersInjector;

  public DrawingManager_Factory(MembersInjector<DrawingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DrawingManager get() {
    DrawingManager instance = new DrawingManager();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DrawingManager> create(MembersInjector<DrawingManager> membersInjector) {
    return new DrawingManager_Factory(membersInjector);
  }
}
