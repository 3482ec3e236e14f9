/*
 * Copies the context, the configuration and the device SDK level from providers into an existing
 * CameraValidator. The same providers serve every later injection.
 */
package com.salesforce.android.sos.camera;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CameraValidator_MembersInjector implements MembersInjector<CameraValidator> {
  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * Boxed provider; its value is unboxed into the int field during injection.
   */
  private final Provider<Integer> mCurrentDeviceSdkVersionProvider;

  public CameraValidator_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCurrentDeviceSdkVersionProvider = mCurrentDeviceSdkVersionProvider;
  }

  @Override
  public void injectMembers(CameraValidator instance) {
    // A null target fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCurrentDeviceSdkVersion = mCurrentDeviceSdkVersionProvider.get();
  }

  public static MembersInjector<CameraValidator> create(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    return new CameraValidator_MembersInjector(
        mContextProvider, mConfigurationProvider, mCurrentDeviceSdkVersionProvider);
  }
}
