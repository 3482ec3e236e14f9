/*
 * Assigns the event bus, service, configuration and window manager fields of an existing
 * BaseCamera from providers given at construction. create is a static shortcut for the
 * constructor.
 */
package com.salesforce.android.sos.camera;

import android.view.WindowManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseCamera_MembersInjector implements MembersInjector<BaseCamera> {
  private final Provider<SosService> mSosServiceProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<WindowManager> mWindowManagerProvider;

  public BaseCamera_MembersInjector(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    this.mSosServiceProvider = mSosServiceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mBusProvider = mBusProvider;
    this.mWindowManagerProvider = mWindowManagerProvider;
  }

  /**
   * Each call asks every provider again, so the fields receive whatever the providers return at
   * that moment. A null target throws NullPointerException before any field is touched.
   */
  @Override
  public void injectMembers(BaseCamera instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSosService = mSosServiceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mWindowManager = mWindowManagerProvider.get();
  }

  public static MembersInjector<BaseCamera> create(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    return new BaseCamera_MembersInjector(
        mSosServiceProvider,
        mConfigurationProvider,
        mBusProvider,
        mWindowManagerProvider);
  }
}
