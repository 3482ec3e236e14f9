/*
 * Dagger factory for the micro view margin. Each get() takes Resources from its provider and asks
 * VideoModule.provideMicroViewMargin for the value, boxed as Integer.
 */
package com.salesforce.android.sos.video;

import android.content.res.Resources;
import dagger2.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Wraps VideoModule.provideMicroViewMargin so it can be used as a Provider.
 */
public final class VideoModule_ProvideMicroViewMarginFactory implements Factory<Integer> {
  private final VideoModule module;

  private final Provider<Resources> resourcesProvider;

  public VideoModule_ProvideMicroViewMarginFactory(VideoModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // A boxed null from the module fails here with NullPointerException and is not passed on.
    return Objects.requireNonNull(module.provideMicroViewMargin(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(VideoModule module, Provider<Resources> resourcesProvider) {
    return new VideoModule_ProvideMicroViewMarginFactory(module, resourcesProvider);
  }
}
