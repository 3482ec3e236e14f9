/*
 * Sets the ten injected fields of a CaptureCoordinator from stored providers. Most fields receive
 * a value fetched once at injection time. The screen and camera capture runnable fields receive
 * the providers themselves, so the coordinator can ask them for a runnable later, when it switches
 * between screen and camera capture. The network test runnable, by contrast, is fetched here once
 * and reused.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

// com.salesforce.android.sos.capturer.CaptureCoordinator
public final class CaptureCoordinator_MembersInjector implements MembersInjector<CaptureCoordinator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;
  private final Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;
  private final Provider<NetworkTestRunnable> mNetworkTestRunnableProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  /**
   * The constructor only keeps the ten providers; nothing is fetched until injectMembers runs.
   */
  public CaptureCoordinator_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider, Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider, Provider<NetworkTestRunnable> mNetworkTestRunnableProvider, Provider<ShareType> mShareTypeProvider, Provider<Handler> mHandlerProvider, Provider<Lifecycle> mLifecycleProvider) {this.mBusProvider = mBusProvider; this.mActivitySourceProvider = mActivitySourceProvider; this.mScaleManagerProvider = mScaleManagerProvider; this.mConfigurationProvider = mConfigurationProvider; this.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider; this.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider; this.mNetworkTestRunnableProvider = mNetworkTestRunnableProvider; this.mShareTypeProvider = mShareTypeProvider; this.mHandlerProvider = mHandlerProvider; this.mLifecycleProvider = mLifecycleProvider; }
  @Override public void injectMembers(CaptureCoordinator instance) {
    // A null target throws before any provider is called, so no field is left half set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The Provider itself is stored, not a value; CaptureCoordinator.getNextRunnable calls get()
    // on it only when the current runnable is not already of the matching type.
    instance.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider;
    instance.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider;
    // Resolved now, so every network test phase reuses this single instance.
    instance.mNetworkTestRunnable = mNetworkTestRunnableProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    // The coordinator posts and removes its capture requests on this handler, which it declares
    // under the name uiThreadHandler.
    instance.mHandler = mHandlerProvider.get();
    // getNextRunnable reads this lifecycle to decide whether the network test runnable must be
    // used.
    instance.mLifecycle = mLifecycleProvider.get();
  }
  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<CaptureCoordinator> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider, Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider, Provider<NetworkTestRunnable> mNetworkTestRunnableProvider, Provider<ShareType> mShareTypeProvider, Provider<Handler> mHandlerProvider, Provider<Lifecycle> mLifecycleProvider) {return new CaptureCoordinator_MembersInjector(mBusProvider, mActivitySourceProvider, mScaleManagerProvider, mConfigurationProvider, mScreenCaptureRunnableProvider, mCameraCaptureRunnableProvider, mNetworkTestRunnableProvider, mShareTypeProvider, mHandlerProvider, mLifecycleProvider);}
}
