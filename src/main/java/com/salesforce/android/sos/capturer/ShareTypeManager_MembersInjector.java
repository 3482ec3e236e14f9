/*
 * Fills a ShareTypeManager's event bus, configuration and camera validator fields from three
 * providers. The static create method and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. Each run asks every provider again, so whether instances are
 * shared is up to the providers.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ShareTypeManager_MembersInjector implements MembersInjector<ShareTypeManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<CameraValidator> mCameraValidatorProvider;

  public ShareTypeManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
  }

  @Override
  public void injectMembers(ShareTypeManager instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and remain in this package.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
  }

  public static MembersInjector<ShareTypeManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<CameraValidator> mCameraValidatorProvider) {
    return new ShareTypeManager_MembersInjector(
        mBusProvider, mConfigurationProvider, mCameraValidatorProvider);
  }
}
