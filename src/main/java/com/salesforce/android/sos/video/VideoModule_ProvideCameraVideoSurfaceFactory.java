/*
 * Dagger factory that, on each get(), takes a context, a camera and an injector from their
 * providers and hands them to VideoModule.provideCameraVideoSurface. It keeps no instance of its
 * own, so each get() calls the module method again.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import dagger2.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Wraps VideoModule.provideCameraVideoSurface so it can be used as a Provider.
 */
public final class VideoModule_ProvideCameraVideoSurfaceFactory implements Factory<CameraVideoSurface> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseCamera> cameraProvider;

  private final Provider<Injector> injectorProvider;

  public VideoModule_ProvideCameraVideoSurfaceFactory(VideoModule module, Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider, Provider<Injector> injectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cameraProvider = cameraProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CameraVideoSurface get() {
    // Providers are read in argument order: context, camera, injector. requireNonNull turns a null
    // result from the module into a NullPointerException carrying this message.
    return Objects.requireNonNull(module.provideCameraVideoSurface(contextProvider.get(), cameraProvider.get(), injectorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CameraVideoSurface> create(VideoModule module, Provider<Context> contextProvider, Provider<BaseCamera> cameraProvider, Provider<Injector> injectorProvider) {
    return new VideoModule_ProvideCameraVideoSurfaceFactory(module, contextProvider, cameraProvider, injectorProvider);
  }
}
