/*
 * Fills the injected fields of a SosPermissionsDialog: first the supertype, then the permissions
 * helper, typeface, listener, request code and initial permission set. The dialog uses the request
 * code to tag its requestPermissions calls and to ignore results that carry any other code. It
 * uses the initial set to decide whether the camera button is shown and which explicit denials
 * trigger the alert in onResume.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import dagger2.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SosPermissionsDialog_MembersInjector implements MembersInjector<SosPermissionsDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosPermissionsDialog.Listener> mListenerProvider;
  /**
   * The type is Integer because a type argument can't be primitive. The value ends up in the
   * dialog's int field.
   */
  private final Provider<Integer> mPermissionRequestCodeProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  public SosPermissionsDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mPermissionRequestCodeProvider = mPermissionRequestCodeProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(SosPermissionsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPermissions = mPermissionsProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    // Auto-unboxing into the int field throws NullPointerException if the provider returns null.
    instance.mPermissionRequestCode = mPermissionRequestCodeProvider.get();
    // setPermissionsButtons reads this set during onCreate, so it must be injected before then. If
    // the set contains CAMERA, the camera button is made visible and added to the button map.
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<SosPermissionsDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Permissions> mPermissionsProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosPermissionsDialog.Listener> mListenerProvider,
      Provider<Integer> mPermissionRequestCodeProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new SosPermissionsDialog_MembersInjector(
        supertypeInjector,
        mPermissionsProvider,
        mTypefaceProvider,
        mListenerProvider,
        mPermissionRequestCodeProvider,
        mInitialPermissionsProvider);
  }
}
