/*
 * Builds OnboardingManager instances. get() calls the no-argument constructor and then lets the
 * supplied MembersInjector fill the @Inject fields, so each returned instance has its bus,
 * context, injector and preferences set.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.MembersInjector;
import dagger2.internal.Factory;

public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  private final MembersInjector<OnboardingManager> membersInjector;

  public OnboardingManager_Factory(MembersInjector<OnboardingManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OnboardingManager get() {
    OnboardingManager instance = new OnboardingManager();
    // Fields are filled only after construction, so the constructor must not read them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnboardingManager> create(MembersInjector<OnboardingManager> membersInjector) {
    return new OnboardingManager_Factory(membersInjector);
  }
}
