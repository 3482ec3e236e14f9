/*
 * Fills the four injected fields of a CameraCaptureRunnable from stored providers. Each field gets
 * a value fetched from its provider at injection time, so whether several instances share the same
 * camera or executor depends on how those providers are scoped.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

// com.salesforce.android.sos.capturer.CameraCaptureRunnable
public final class CameraCaptureRunnable_MembersInjector implements MembersInjector<CameraCaptureRunnable> {
  private final Provider<AVProvider> mAVProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<Executor> mExecutorProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  public CameraCaptureRunnable_MembersInjector(Provider<AVProvider> mAVProvider, Provider<BaseCamera> mCameraProvider, Provider<Executor> mExecutorProvider, Provider<SosConfiguration> mConfigurationProvider) {this.mAVProvider = mAVProvider; this.mCameraProvider = mCameraProvider; this.mExecutorProvider = mExecutorProvider; this.mConfigurationProvider = mConfigurationProvider; }
  @Override public void injectMembers(CameraCaptureRunnable instance) {
    // A null target fails fast with a NullPointerException carrying this message, before any
    // provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mAVProvider = mAVProvider.get();
    // Direct assignment works only because these fields are not private and this class shares
    // their package.
    instance.mCamera = mCameraProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }
  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<CameraCaptureRunnable> create(Provider<AVProvider> mAVProvider, Provider<BaseCamera> mCameraProvider, Provider<Executor> mExecutorProvider, Provider<SosConfiguration> mConfigurationProvider) {return new CameraCaptureRunnable_MembersInjector(mAVProvider, mCameraProvider, mExecutorProvider, mConfigurationProvider);}
}
