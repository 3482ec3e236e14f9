/*
 * Supplies the initialPermissions set by fetching SosConfiguration and CameraValidator from their
 * providers and handing both to the module. Both are fetched on each get(), so the camera decision
 * reflects their state at that moment. A null result is rejected, so consumers such as
 * PermissionsManager can iterate the set without checking it.
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvideInitialPermissionsFactory implements Factory<Set<String>> {
  private final OnboardingModule module;

  private final Provider<SosConfiguration> configProvider;

  private final Provider<CameraValidator> cameraValidatorProvider;

  public OnboardingModule_ProvideInitialPermissionsFactory(OnboardingModule module,
      Provider<SosConfiguration> configProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public Set<String> get() {
    // The two arguments are obtained in declaration order, configuration first, and then the
    // module builds a fresh set from them.
    Set<String> provided = module.provideInitialPermissions(configProvider.get(), cameraValidatorProvider.get());
    // Enforces the non-null contract of an un-annotated provider method. The module always returns
    // a new HashSet, so this fires only if that method changes.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Set<String>> create(OnboardingModule module,
      Provider<SosConfiguration> configProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    return new OnboardingModule_ProvideInitialPermissionsFactory(module, configProvider, cameraValidatorProvider);
  }
}
