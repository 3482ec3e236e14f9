/*
 * Injects an OnboardingPagerAdapter in two steps: first any members of PagerAdapter through the
 * supertype injector, then its own carouselCards array from the provider. A new array is requested
 * on each call, and it is shared only if the provider is scoped, which the module marks as
 * singleton.
 */
package com.salesforce.android.sos.onboarding;

import androidx.viewpager.widget.PagerAdapter;

import dagger2.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingPagerAdapter_MembersInjector implements MembersInjector<OnboardingPagerAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;

  private final Provider<Integer[]> mCarouselCardsProvider;

  public OnboardingPagerAdapter_MembersInjector(MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCarouselCardsProvider = mCarouselCardsProvider;
  }

  @Override
  public void injectMembers(OnboardingPagerAdapter instance) {
    if (instance == null) {
      // A null target fails at once with a message, before either injector runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass ones, keeping the usual base-first order.
    supertypeInjector.injectMembers(instance);
    instance.mCarouselCards = mCarouselCardsProvider.get();
  }

  public static MembersInjector<OnboardingPagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector, Provider<Integer[]> mCarouselCardsProvider) {
    return new OnboardingPagerAdapter_MembersInjector(supertypeInjector, mCarouselCardsProvider);
  }
}
