/*
 * Supplies an OrientationSource on demand. It takes an OrientationReceiver from its provider and
 * hands it to ScreenModule.provideOrientationSource.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ScreenModule_ProvideOrientationSourceFactory implements Factory<OrientationSource> {
  private final ScreenModule module;

  private final Provider<OrientationReceiver> orientationReceiverProvider;

  public ScreenModule_ProvideOrientationSourceFactory(ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    this.module = module;
    this.orientationReceiverProvider = orientationReceiverProvider;
  }

  @Override
  public OrientationSource get() {
    // The provider is asked again on every call, so the receiver passed in is whatever it yields
    // at that moment. If the module returns null, requireNonNull throws NullPointerException with
    // the message below instead of returning the null.
    return Objects.requireNonNull(
        module.provideOrientationSource(orientationReceiverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrientationSource> create(ScreenModule module,
      Provider<OrientationReceiver> orientationReceiverProvider) {
    return new ScreenModule_ProvideOrientationSourceFactory(module, orientationReceiverProvider);
  }
}
