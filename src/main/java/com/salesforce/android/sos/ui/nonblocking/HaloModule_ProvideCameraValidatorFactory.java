/*
 * Wraps HaloModule.provideCameraValidator() as a Factory whose get() calls the module every time
 * and throws NullPointerException instead of returning null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

public final class HaloModule_ProvideCameraValidatorFactory implements Factory<CameraValidator> {
  private final HaloModule module;

  public HaloModule_ProvideCameraValidatorFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public CameraValidator get() {
    // Returns the validator given to HaloModule's constructor; DaggerHaloComponent adds caching
    // through ScopedProvider.
    CameraValidator provided = module.provideCameraValidator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CameraValidator> create(HaloModule module) {
    return new HaloModule_ProvideCameraValidatorFactory(module);
  }
}
