/*
 * Supplies the carouselCards array by passing the SosConfiguration from its provider to the module
 * on every get(). The binding is not marked @Nullable, so a null from getOnboardingCardLayouts
 * turns into a NullPointerException here, before it can reach the pager adapter.
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingModule_ProvideCarouselCardsFactory implements Factory<Integer[]> {
  private final OnboardingModule module;

  private final Provider<SosConfiguration> configProvider;

  public OnboardingModule_ProvideCarouselCardsFactory(OnboardingModule module,
      Provider<SosConfiguration> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public Integer[] get() {
    // Fetching the configuration on each call means any caching comes only from how this factory
    // is scoped, not from the factory itself.
    Integer[] provided = module.provideCarouselCards(configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer[]> create(OnboardingModule module,
      Provider<SosConfiguration> configProvider) {
    return new OnboardingModule_ProvideCarouselCardsFactory(module, configProvider);
  }
}
