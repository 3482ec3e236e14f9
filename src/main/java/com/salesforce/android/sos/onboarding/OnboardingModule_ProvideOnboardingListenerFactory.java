/*
 * Supplies the onboarding dialog's Listener by taking OnboardingManager from its provider and
 * passing it through the module, which returns it unchanged. Because OnboardingManager is a
 * singleton, the dialog's callbacks reach the same manager that watches its Create and Destroy
 * events.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvideOnboardingListenerFactory implements Factory<SosOnboardingDialog.Listener> {
  private final OnboardingModule module;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  public OnboardingModule_ProvideOnboardingListenerFactory(OnboardingModule module,
      Provider<OnboardingManager> onboardingManagerProvider) {
    this.module = module;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public SosOnboardingDialog.Listener get() {
    SosOnboardingDialog.Listener provided = module.provideOnboardingListener(onboardingManagerProvider.get());
    // Rejects null because the provider method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosOnboardingDialog.Listener> create(OnboardingModule module,
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new OnboardingModule_ProvideOnboardingListenerFactory(module, onboardingManagerProvider);
  }
}
