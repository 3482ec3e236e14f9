/*
 * Supplies the permissions dialog's Listener by taking PermissionsManager from its provider and
 * passing it through the module unchanged. Because PermissionsManager is a singleton,
 * permissionsAborted sets the flag on the same object that later handles the dialog's Destroy
 * event.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvidePermissionListenerFactory implements Factory<SosPermissionsDialog.Listener> {
  private final OnboardingModule module;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingModule_ProvidePermissionListenerFactory(OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public SosPermissionsDialog.Listener get() {
    SosPermissionsDialog.Listener provided = module.providePermissionListener(permissionsManagerProvider.get());
    // Rejects null because the provider method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosPermissionsDialog.Listener> create(OnboardingModule module,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingModule_ProvidePermissionListenerFactory(module, permissionsManagerProvider);
  }
}
