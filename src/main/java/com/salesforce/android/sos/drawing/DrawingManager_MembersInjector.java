/*
 * Fills the injectable fields of a DrawingManager from nine Providers held since construction. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * a value and writes it straight into the matching DrawingManager field, so those fields must be
 * reachable from this package. Nothing is cached here, so whether two injections share an object
 * depends only on each Provider.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DrawingManager_MembersInjector implements MembersInjector<DrawingManager> {
  /**
   * Each provider is final and set once by the constructor, and its get is called again on every
   * injection rather than once here.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<SosDrawView> mSosDrawViewProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;

  private final Provider<ShareType> mShareTypeProvider;

  public DrawingManager_MembersInjector(Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider, Provider<SosDrawView> mSosDrawViewProvider,
      Provider<Resources> mResourcesProvider, Provider<ActivitySource> mActivitySourceProvider,
      Provider<Lifecycle> mLifecycleProvider, Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mSosDrawViewProvider = mSosDrawViewProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  @Override
  public void injectMembers(DrawingManager instance) {
    // Null is rejected before any provider is asked, so a failed call leaves every provider
    // untouched and no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in declaration order. If one throws, the fields assigned before it stay
    // set and the later ones keep their old values.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mSosDrawView = mSosDrawViewProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }

  /**
   * Forwards its nine providers to the constructor unchanged. No argument is checked for null
   * here, so a null provider fails only later, when injectMembers calls get on it.
   */
  public static MembersInjector<DrawingManager> create(
      Provider<Context> mContextProvider, Provider<EventBus> mBusProvider,
      Provider<SosDrawView> mSosDrawViewProvider, Provider<Resources> mResourcesProvider,
      Provider<ActivitySource> mActivitySourceProvider, Provider<Lifecycle> mLifecycleProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    return new DrawingManager_MembersInjector(
        mContextProvider,
        mBusProvider,
        mSosDrawViewProvider,
        mResourcesProvider,
        mActivitySourceProvider,
        mLifecycleProvider,
        mScaleManagerProvider,
        mWindowSizeSourceProvider,
        mShareTypeProvider);
  }
}
