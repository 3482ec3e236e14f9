/*
 * Assigns each injected field of a ScreenCaptureRunnable from a matching provider. The nine
 * providers are stored at construction, and every injectMembers call asks each one for a value.
 * Whether instances share a dependency therefore depends on how that provider is scoped. create is
 * a static shorthand for the constructor, taking the same arguments in the same order.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ScreenCaptureRunnable_MembersInjector implements MembersInjector<ScreenCaptureRunnable> {
  /**
   * Here mAVProvider holds a provider of AVProvider, not an AVProvider itself; it is resolved in
   * injectMembers.
   */
  private final Provider<AVProvider> mAVProvider;
  private final Provider<FieldMasking> mFieldMaskingProvider;
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;
  private final Provider<Executor> mExecutorProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<KeyboardOverlay> mKeyboardOverlayProvider;
  private final Provider<Extras> mExtrasProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ScreenCaptureRunnable_MembersInjector(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mAVProvider = mAVProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mKeyboardOverlayProvider = mKeyboardOverlayProvider;
    this.mExtrasProvider = mExtrasProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ScreenCaptureRunnable instance) {
    // A null target throws a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target's fields have no access modifier, which is why this class sits in the same
    // package and can assign them directly.
    instance.mAVProvider = mAVProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mKeyboardOverlay = mKeyboardOverlayProvider.get();
    instance.mExtras = mExtrasProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The order of these assignments does not matter to the target, since its constructor is empty
    // and none of these fields is read until setup or run.
    instance.mLifecycle = mLifecycleProvider.get();
  }

  public static MembersInjector<ScreenCaptureRunnable> create(
      Provider<AVProvider> mAVProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<Executor> mExecutorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<KeyboardOverlay> mKeyboardOverlayProvider,
      Provider<Extras> mExtrasProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    // Each call builds a separate injector around the given providers.
    return new ScreenCaptureRunnable_MembersInjector(mAVProvider, mFieldMaskingProvider, mScreenChangeTrackerProvider, mExecutorProvider, mActivitySourceProvider, mKeyboardOverlayProvider, mExtrasProvider, mConfigurationProvider, mLifecycleProvider);
  }
}
