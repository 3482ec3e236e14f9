/*
 * Fills the eight @Inject fields of ContainerManager from their Providers. Dagger builds it
 * through create with one Provider per field, and ContainerManager_Factory calls injectMembers
 * right after construction, so the instance is complete before setup subscribes it to the bus.
 * Writing the fields directly works only because they are package-private and this class is in the
 * same package.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ContainerManager_MembersInjector
    implements MembersInjector<ContainerManager> {
  /**
   * Providers are kept instead of their values, so get() runs on every injection and each
   * provider's own scope decides whether instances are shared.
   */
  private final Provider<Context> mContextProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Container> mContainerProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public ContainerManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContainerProvider = mContainerProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ContainerManager instance) {
    // Rejects null before any field is written, so a failed call leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow ContainerManager's field order; adding, removing or renaming an @Inject
    // field there needs a matching Provider, constructor parameter and line here.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContainer = mContainerProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  /**
   * Every Provider has a distinct type argument, so passing them in the wrong order fails to
   * compile.
   */
  public static MembersInjector<ContainerManager> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new ContainerManager_MembersInjector(
        mContextProvider,
        mBusProvider,
        mConfigurationProvider,
        mContainerProvider,
        mShareTypeProvider,
        mScaleManagerProvider,
        mSessionInfoSourceProvider,
        mLifecycleProvider);
  }
}
