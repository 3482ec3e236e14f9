/*
 * Fills VideoManager's sixteen @Inject fields, one Provider per field. It writes the
 * package-visible fields directly from the same package. The providers are stored at construction
 * and queried only inside injectMembers, so each injection takes whatever they return at that
 * moment; singleton-scoped bindings yield the shared instance. The static create method passes its
 * arguments straight to the constructor in the same order.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoManager_MembersInjector implements MembersInjector<VideoManager> {
  /**
   * One provider per injected field, declared in the same order as the fields in VideoManager.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<CameraVideoSurface> mCameraVideoSurfaceProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AudioLevelView> mAudioLevelViewProvider;
  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Integer> mMicroViewMarginProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public VideoManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {  
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mCameraProvider = mCameraProvider;
    this.mCameraVideoSurfaceProvider = mCameraVideoSurfaceProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAudioLevelViewProvider = mAudioLevelViewProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMicroViewMarginProvider = mMicroViewMarginProvider;
  }

  @Override
  public void injectMembers(VideoManager instance) {  
    // A null target fails immediately with this message, before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each assignment calls get on its provider in declaration order, starting with the event bus.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mCamera = mCameraProvider.get();
    instance.mCameraVideoSurface = mCameraVideoSurfaceProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAudioLevelView = mAudioLevelViewProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // Unboxing to the int field throws a NullPointerException if the provider returns null.
    instance.mMicroViewMargin = mMicroViewMarginProvider.get();
  }

  /**
   * Parameter order must match the constructor's, since every argument is passed positionally.
   */
  public static MembersInjector<VideoManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<BaseCamera> mCameraProvider,
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider,
      Provider<CameraValidator> mCameraValidatorProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<Typeface> mTypefaceProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AudioLevelView> mAudioLevelViewProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mMicroViewMarginProvider) {  
    return new VideoManager_MembersInjector(mBusProvider, mContextProvider, mInjectorProvider, mCameraProvider, mCameraVideoSurfaceProvider, mCameraValidatorProvider, mScaleManagerProvider, mWindowSizeSourceProvider, mShareTypeProvider, mLifecycleProvider, mTypefaceProvider, mResourcesProvider, mAudioLevelViewProvider, mSessionInfoSourceProvider, mConfigurationProvider, mMicroViewMarginProvider);
  }
}
