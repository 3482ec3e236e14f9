/*
 * Supplies the Permissions binding by taking PermissionsManager from its provider and returning it
 * through the module. Code that depends only on the Permissions interface therefore shares the
 * manager that drives the permissions dialog and records denials.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvidePermissionsFactory implements Factory<Permissions> {
  private final OnboardingModule module;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingModule_ProvidePermissionsFactory(OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public Permissions get() {
    Permissions provided = module.providePermissions(permissionsManagerProvider.get());
    // Rejects null because the provider method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Permissions> create(OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingModule_ProvidePermissionsFactory(module, permissionsManagerProvider);
  }
}
