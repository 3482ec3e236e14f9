/*
 * Supplies a Container on demand by taking a Context, ScaleManager, SosConfiguration and
 * CameraValidator from their providers and passing them to ContainerModule.provideBaseContainer.
 * The factory keeps no result, so each get() asks the module again, and any reuse depends on the
 * module or the providers.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ContainerModule_ProvideBaseContainerFactory implements Factory<Container> {
  /**
   * The module whose provideBaseContainer method builds each Container.
   */
  private final ContainerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScaleManager> scaleManagerProvider;

  private final Provider<SosConfiguration> configurationProvider;

  private final Provider<CameraValidator> cameraValidatorProvider;

  public ContainerModule_ProvideBaseContainerFactory(
      ContainerModule module,
      Provider<Context> contextProvider,
      Provider<ScaleManager> scaleManagerProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.scaleManagerProvider = scaleManagerProvider;
    this.configurationProvider = configurationProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  /**
   * All four providers are read on every call, in the argument order of provideBaseContainer; a
   * provider that returns null hands that null straight to the module.
   */
  @Override
  public Container get() {
    return module.provideBaseContainer(
        contextProvider.get(),
        scaleManagerProvider.get(),
        configurationProvider.get(),
        cameraValidatorProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static Factory<Container> create(
      ContainerModule module,
      Provider<Context> contextProvider,
      Provider<ScaleManager> scaleManagerProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    return new ContainerModule_ProvideBaseContainerFactory(
        module, contextProvider, scaleManagerProvider, configurationProvider, cameraValidatorProvider);
  }
}
