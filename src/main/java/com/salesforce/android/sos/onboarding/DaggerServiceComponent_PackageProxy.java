/*
 * Holds two public provider fields, one for each dialog listener type, and has no logic of its
 * own.
 */
package com.salesforce.android.sos.onboarding;

import javax.inject.Provider;

public final class DaggerServiceComponent_PackageProxy  {
  public Provider<SosOnboardingDialog.Listener> provideOnboardingListenerProvider;
  public Provider<SosPermissionsDialog.Listener> providePermissionListenerProvider;

}
