/*
 * Builds OnboardingPagerAdapter instances. get() calls the empty constructor and then lets the
 * MembersInjector set the card array, so an adapter from here is ready to report its page count.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingPagerAdapter_Factory implements Factory<OnboardingPagerAdapter> {
  private final MembersInjector<OnboardingPagerAdapter> membersInjector;

  public OnboardingPagerAdapter_Factory(MembersInjector<OnboardingPagerAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingPagerAdapter get() {
    OnboardingPagerAdapter instance = new OnboardingPagerAdapter();
    // Injection must happen before the adapter reaches a ViewPager, since getCount reads the
    // injected array.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingPagerAdapter> create(
      MembersInjector<OnboardingPagerAdapter> membersInjector) {
    return new OnboardingPagerAdapter_Factory(membersInjector);
  }
}
