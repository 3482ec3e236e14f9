/*
 * Sets the configuration and activity source fields of SosDialogPresenterProvider from their
 * providers, reading each provider once per injectMembers call.
 */
package com.salesforce.android.sos.dialog;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SosDialogPresenterProvider_MembersInjector
    implements MembersInjector<SosDialogPresenterProvider> {
  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public SosDialogPresenterProvider_MembersInjector(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(SosDialogPresenterProvider instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConfiguration = mConfigurationProvider.get();
    // getActivePresenter reads this field, so injection must happen before that method is called.
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MembersInjector<SosDialogPresenterProvider> create(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new SosDialogPresenterProvider_MembersInjector(mConfigurationProvider, mActivitySourceProvider);
  }
}
