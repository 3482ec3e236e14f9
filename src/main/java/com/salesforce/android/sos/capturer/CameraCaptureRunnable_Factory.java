/*
 * Creates CameraCaptureRunnable objects: get() builds a new instance with the package-private
 * constructor, then lets the members injector fill its injected fields before returning it, so
 * each call yields a distinct, fully injected object.
 */
package com.salesforce.android.sos.capturer;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

// com.salesforce.android.sos.capturer.CameraCaptureRunnable
public final class CameraCaptureRunnable_Factory implements Factory<CameraCaptureRunnable> {
  private final MembersInjector<CameraCaptureRunnable> membersInjector;
  public CameraCaptureRunnable_Factory(MembersInjector<CameraCaptureRunnable> membersInjector) {this.membersInjector = membersInjector;}
  @Override public CameraCaptureRunnable get() {
    CameraCaptureRunnable instance = new CameraCaptureRunnable();
    membersInjector.injectMembers(instance);
    return instance;
  }
  public static Factory<CameraCaptureRunnable> create(MembersInjector<CameraCaptureRunnable> membersInjector) {return new CameraCaptureRunnable_Factory(membersInjector);}
}
