/*
 * Fills the four injected fields of DialogController (presenter provider, event bus, Handler and
 * configuration) from the matching providers. Each injectMembers call reads every provider once,
 * so an instance gets whatever the providers return at that moment. setup() and the event handlers
 * use these fields, so injection must finish before setup() runs.
 */
package com.salesforce.android.sos.dialog;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DialogController_MembersInjector
    implements MembersInjector<DialogController> {
  private final Provider<SosDialogPresenterProvider> mPresenterProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  public DialogController_MembersInjector(
      Provider<SosDialogPresenterProvider> mPresenterProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(DialogController instance) {
    // A null target fails fast with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenterProvider = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static MembersInjector<DialogController> create(
      Provider<SosDialogPresenterProvider> mPresenterProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new DialogController_MembersInjector(mPresenterProvider, mBusProvider, mHandlerProvider, mConfigurationProvider);
  }
}
