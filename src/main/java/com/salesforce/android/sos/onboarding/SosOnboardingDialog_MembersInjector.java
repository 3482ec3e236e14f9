/*
 * Fills the injected fields of a SosOnboardingDialog activity. It first runs the AppCompatActivity
 * supertype injector, then sets the typeface, the listener and the pager adapter from their
 * providers. Injection has to finish before the dialog's onCreate calls setFont and setCarousel,
 * because those methods read the typeface and the adapter.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SosOnboardingDialog_MembersInjector implements MembersInjector<SosOnboardingDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosOnboardingDialog.Listener> mListenerProvider;
  private final Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider;

  public SosOnboardingDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mOnboardingPagerAdapterProvider = mOnboardingPagerAdapterProvider;
  }

  @Override
  public void injectMembers(SosOnboardingDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so inherited members are set before the subclass's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mTypeface = mTypefaceProvider.get();
    // The dialog's onBackPressed checks this field for null and uses the default back behaviour
    // when it is null. Its cancel and accept click handlers call the listener without such a
    // check.
    instance.mListener = mListenerProvider.get();
    instance.mOnboardingPagerAdapter = mOnboardingPagerAdapterProvider.get();
  }

  public static MembersInjector<SosOnboardingDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    return new SosOnboardingDialog_MembersInjector(
        supertypeInjector, mTypefaceProvider, mListenerProvider, mOnboardingPagerAdapterProvider);
  }
}
