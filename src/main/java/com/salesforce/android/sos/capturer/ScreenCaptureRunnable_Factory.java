/*
 * Supplies ScreenCaptureRunnable instances: each get creates a new object and has the members
 * injector assign its injected fields before returning it.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class ScreenCaptureRunnable_Factory implements Factory<ScreenCaptureRunnable> {
  private final MembersInjector<ScreenCaptureRunnable> membersInjector;

  public ScreenCaptureRunnable_Factory(
      MembersInjector<ScreenCaptureRunnable> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ScreenCaptureRunnable get() {
    ScreenCaptureRunnable instance = new ScreenCaptureRunnable();
    // Injection happens before return, so callers receive the instance with its dependency fields
    // already assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScreenCaptureRunnable> create(
      MembersInjector<ScreenCaptureRunnable> membersInjector) {
    return new ScreenCaptureRunnable_Factory(membersInjector);
  }
}
