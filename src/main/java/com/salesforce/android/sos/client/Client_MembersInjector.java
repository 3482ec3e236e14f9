/*
 * Fills the seven injected fields of a Client from seven providers. Because Client is abstract,
 * the target is always a subclass instance. create and the constructor only store the providers.
 * injectMembers asks each provider once per call and assigns the results directly to Client's
 * fields. Each @Inject field in Client needs a matching provider and assignment here.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Client_MembersInjector implements MembersInjector<Client> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<SosService> mServiceProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<OrientationSource> mOrientationProvider;

  private final Provider<BaseCamera> mCameraProvider;

  public Client_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mOrientationProvider = mOrientationProvider;
    this.mCameraProvider = mCameraProvider;
  }

  @Override
  public void injectMembers(Client instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mBus is protected and the other fields are package-private; direct assignment works because
    // this class shares Client's package.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mOrientation = mOrientationProvider.get();
    // Providers are called in declaration order. If one throws, the fields already assigned keep
    // their new values and the later ones are left unassigned.
    instance.mCamera = mCameraProvider.get();
  }

  public static MembersInjector<Client> create(
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    return new Client_MembersInjector(
        mBusProvider,
        mConfigurationProvider,
        mServiceProvider,
        mShareTypeProvider,
        mScaleManagerProvider,
        mOrientationProvider,
        mCameraProvider);
  }
}
