/*
 * Sets every injected field of a SosService from a matching javax.inject Provider, after first
 * letting the injector for android.app.Service fill the members declared higher up. The
 * constructor, or the equivalent static create, only stores the providers. Each injectMembers call
 * then asks each provider for a value once, in the order the fields are listed, and writes the
 * result straight into the service's package-visible fields. Whether two services share an object
 * depends only on what each provider returns. The injector holds no per-service state, so one
 * injector can fill any number of services.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.service.EndReasonTracker;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.video.VideoManager;
import dagger2.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills every injected field of the service.
 */
public final class SosService_MembersInjector implements MembersInjector<SosService> {
  /**
   * Runs first on every injection, so members declared for android.app.Service are set before any
   * SosService field.
   */
  private final MembersInjector<Service> supertypeInjector;

  /**
   * Supplies the greenrobot EventBus written to instance.mBus.
   */
  private final Provider<EventBus> mBusProvider;

  /**
   * Supplies the SosConfiguration stored in instance.mConfiguration.
   */
  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * Supplies the Extras object stored in instance.mExtras.
   */
  private final Provider<Extras> mExtrasProvider;

  /**
   * Supplies the KeyboardOverlay stored in instance.mKeyboardOverlay.
   */
  private final Provider<KeyboardOverlay> mKeyboardOverlayProvider;

  /**
   * Supplies the Container stored in instance.mContainer; it is separate from the ContainerManager
   * provider further down.
   */
  private final Provider<Container> mContainerProvider;

  /**
   * Supplies the EndReasonTracker stored in instance.mEndReasonTracker.
   */
  private final Provider<EndReasonTracker> mEndReasonTrackerProvider;

  /**
   * Supplies the LifecycleEvaluator stored in instance.mLifecycleEvaluator.
   */
  private final Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider;

  /**
   * Supplies the PublicStateTracker stored in instance.mPublicStateTracker.
   */
  private final Provider<PublicStateTracker> mPublicStateTrackerProvider;

  /**
   * Supplies the HoldStateTracker stored in instance.mHoldStateTracker.
   */
  private final Provider<HoldStateTracker> mHoldStateTrackerProvider;

  /**
   * Supplies the MuteStateTracker stored in instance.mMuteStateTracker.
   */
  private final Provider<MuteStateTracker> mMuteStateTrackerProvider;

  /**
   * Supplies the BackgroundTracker stored in instance.mBackgroundTracker.
   */
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;

  /**
   * Supplies the BatteryLevelTracker stored in instance.mBatteryLevelTracker.
   */
  private final Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider;

  /**
   * Supplies the DataUsageTracker stored in instance.mDataUsageTracker.
   */
  private final Provider<DataUsageTracker> mDataUsageTrackerProvider;

  /**
   * Supplies the SessionClient stored in the field named mClient, not mSessionClient.
   */
  private final Provider<SessionClient> mClientProvider;

  /**
   * Supplies the AVSessionManager stored in instance.mAVSessionManager.
   */
  private final Provider<AVSessionManager> mAVSessionManagerProvider;

  /**
   * Supplies the AVPublisherManager stored in instance.mAVPublisherManager.
   */
  private final Provider<AVPublisherManager> mAVPublisherManagerProvider;

  /**
   * Supplies the AVSubscriberManager stored in instance.mAVSubscriberManager.
   */
  private final Provider<AVSubscriberManager> mAVSubscriberManagerProvider;

  /**
   * Supplies the ConnectionMonitor stored in instance.mConnectionMonitor.
   */
  private final Provider<ConnectionMonitor> mConnectionMonitorProvider;

  /**
   * Supplies the ShareTypeManager stored in instance.mShareTypeManager.
   */
  private final Provider<ShareTypeManager> mShareTypeManagerProvider;

  /**
   * Supplies the CaptureCoordinator stored in instance.mCaptureCoordinator.
   */
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;

  /**
   * Supplies the ScreenChangeTracker stored in instance.mScreenChangeTracker.
   */
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;

  /**
   * Supplies the OrientationReceiver stored in instance.mOrientationReceiver.
   */
  private final Provider<OrientationReceiver> mOrientationReceiverProvider;

  /**
   * Supplies the DisplaySizeTracker stored in instance.mDisplaySizeTracker.
   */
  private final Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider;

  /**
   * Supplies the WindowSizeTracker stored in instance.mWindowSizeTracker.
   */
  private final Provider<WindowSizeTracker> mWindowSizeTrackerProvider;

  /**
   * Supplies the ScaleManager stored in instance.mScaleManager.
   */
  private final Provider<ScaleManager> mScaleManagerProvider;

  /**
   * Supplies the SignalProxy stored in instance.mSignalProxy.
   */
  private final Provider<SignalProxy> mSignalProxyProvider;

  /**
   * Supplies the DrawingManager stored in instance.mDrawingManager.
   */
  private final Provider<DrawingManager> mDrawingManagerProvider;

  /**
   * Supplies the FieldMaskingManager stored in instance.mFieldMaskingManager.
   */
  private final Provider<FieldMaskingManager> mFieldMaskingManagerProvider;

  /**
   * Supplies the PhoneListener stored in instance.mPhoneListener.
   */
  private final Provider<PhoneListener> mPhoneListenerProvider;

  /**
   * Supplies the PermissionsManager stored in instance.mPermissionsManager.
   */
  private final Provider<PermissionsManager> mPermissionsManagerProvider;

  /**
   * Supplies the OnboardingManager stored in instance.mOnboardingManager.
   */
  private final Provider<OnboardingManager> mOnboardingManagerProvider;

  /**
   * Supplies the NetworkCheckManager stored in instance.mNetworkCheckManager.
   */
  private final Provider<NetworkCheckManager> mNetworkCheckManagerProvider;

  /**
   * Supplies the DialogController stored in instance.mDialogController.
   */
  private final Provider<DialogController> mDialogControllerProvider;

  /**
   * Supplies the ContainerManager stored in instance.mContainerManager.
   */
  private final Provider<ContainerManager> mContainerManagerProvider;

  /**
   * Supplies the VideoManager stored in instance.mVideoManager.
   */
  private final Provider<VideoManager> mVideoManagerProvider;

  /**
   * Supplies the SoundManager stored in instance.mSoundManager.
   */
  private final Provider<SoundManager> mSoundManagerProvider;

  /**
   * Supplies the ToastManager stored in instance.mToastManager.
   */
  private final Provider<ToastManager> mToastManagerProvider;

  /**
   * Supplies the AgentToaster stored in the service's last injected field, instance.mAgentToaster.
   */
  private final Provider<AgentToaster> mAgentToasterProvider;

  /**
   * Only stores the arguments. No provider is called and none is checked for null here, so a null
   * provider shows up as a NullPointerException on the first injectMembers call instead.
   */
  public SosService_MembersInjector(MembersInjector<Service> supertypeInjector, Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Extras> mExtrasProvider, Provider<KeyboardOverlay> mKeyboardOverlayProvider, Provider<Container> mContainerProvider, Provider<EndReasonTracker> mEndReasonTrackerProvider, Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider, Provider<PublicStateTracker> mPublicStateTrackerProvider, Provider<HoldStateTracker> mHoldStateTrackerProvider, Provider<MuteStateTracker> mMuteStateTrackerProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider, Provider<DataUsageTracker> mDataUsageTrackerProvider, Provider<SessionClient> mClientProvider, Provider<AVSessionManager> mAVSessionManagerProvider, Provider<AVPublisherManager> mAVPublisherManagerProvider, Provider<AVSubscriberManager> mAVSubscriberManagerProvider, Provider<ConnectionMonitor> mConnectionMonitorProvider, Provider<ShareTypeManager> mShareTypeManagerProvider, Provider<CaptureCoordinator> mCaptureCoordinatorProvider, Provider<ScreenChangeTracker> mScreenChangeTrackerProvider, Provider<OrientationReceiver> mOrientationReceiverProvider, Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider, Provider<WindowSizeTracker> mWindowSizeTrackerProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SignalProxy> mSignalProxyProvider, Provider<DrawingManager> mDrawingManagerProvider, Provider<FieldMaskingManager> mFieldMaskingManagerProvider, Provider<PhoneListener> mPhoneListenerProvider, Provider<PermissionsManager> mPermissionsManagerProvider, Provider<OnboardingManager> mOnboardingManagerProvider, Provider<NetworkCheckManager> mNetworkCheckManagerProvider, Provider<DialogController> mDialogControllerProvider, Provider<ContainerManager> mContainerManagerProvider, Provider<VideoManager> mVideoManagerProvider, Provider<SoundManager> mSoundManagerProvider, Provider<ToastManager> mToastManagerProvider, Provider<AgentToaster> mAgentToasterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mExtrasProvider = mExtrasProvider;
    this.mKeyboardOverlayProvider = mKeyboardOverlayProvider;
    this.mContainerProvider = mContainerProvider;
    this.mEndReasonTrackerProvider = mEndReasonTrackerProvider;
    this.mLifecycleEvaluatorProvider = mLifecycleEvaluatorProvider;
    this.mPublicStateTrackerProvider = mPublicStateTrackerProvider;
    this.mHoldStateTrackerProvider = mHoldStateTrackerProvider;
    this.mMuteStateTrackerProvider = mMuteStateTrackerProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mBatteryLevelTrackerProvider = mBatteryLevelTrackerProvider;
    this.mDataUsageTrackerProvider = mDataUsageTrackerProvider;
    this.mClientProvider = mClientProvider;
    this.mAVSessionManagerProvider = mAVSessionManagerProvider;
    this.mAVPublisherManagerProvider = mAVPublisherManagerProvider;
    this.mAVSubscriberManagerProvider = mAVSubscriberManagerProvider;
    this.mConnectionMonitorProvider = mConnectionMonitorProvider;
    this.mShareTypeManagerProvider = mShareTypeManagerProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mOrientationReceiverProvider = mOrientationReceiverProvider;
    this.mDisplaySizeTrackerProvider = mDisplaySizeTrackerProvider;
    this.mWindowSizeTrackerProvider = mWindowSizeTrackerProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mSignalProxyProvider = mSignalProxyProvider;
    this.mDrawingManagerProvider = mDrawingManagerProvider;
    this.mFieldMaskingManagerProvider = mFieldMaskingManagerProvider;
    this.mPhoneListenerProvider = mPhoneListenerProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
    this.mNetworkCheckManagerProvider = mNetworkCheckManagerProvider;
    this.mDialogControllerProvider = mDialogControllerProvider;
    this.mContainerManagerProvider = mContainerManagerProvider;
    this.mVideoManagerProvider = mVideoManagerProvider;
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mToastManagerProvider = mToastManagerProvider;
    this.mAgentToasterProvider = mAgentToasterProvider;
  }

  @Override
  public void injectMembers(SosService instance) {
    // Checked before anything else, so no provider is asked for a value when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before any SosService field is written, so members declared on
    // the Service side are set first.
    supertypeInjector.injectMembers(instance);
    // Fields are written one at a time with no rollback. If a provider's get() throws, the fields
    // listed after it keep whatever value they had before.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mExtras = mExtrasProvider.get();
    instance.mKeyboardOverlay = mKeyboardOverlayProvider.get();
    instance.mContainer = mContainerProvider.get();
    instance.mEndReasonTracker = mEndReasonTrackerProvider.get();
    instance.mLifecycleEvaluator = mLifecycleEvaluatorProvider.get();
    instance.mPublicStateTracker = mPublicStateTrackerProvider.get();
    instance.mHoldStateTracker = mHoldStateTrackerProvider.get();
    instance.mMuteStateTracker = mMuteStateTrackerProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mBatteryLevelTracker = mBatteryLevelTrackerProvider.get();
    instance.mDataUsageTracker = mDataUsageTrackerProvider.get();
    // The SessionClient lands in mClient, the one field whose name differs from its type.
    instance.mClient = mClientProvider.get();
    instance.mAVSessionManager = mAVSessionManagerProvider.get();
    instance.mAVPublisherManager = mAVPublisherManagerProvider.get();
    instance.mAVSubscriberManager = mAVSubscriberManagerProvider.get();
    instance.mConnectionMonitor = mConnectionMonitorProvider.get();
    instance.mShareTypeManager = mShareTypeManagerProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mOrientationReceiver = mOrientationReceiverProvider.get();
    instance.mDisplaySizeTracker = mDisplaySizeTrackerProvider.get();
    instance.mWindowSizeTracker = mWindowSizeTrackerProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mSignalProxy = mSignalProxyProvider.get();
    instance.mDrawingManager = mDrawingManagerProvider.get();
    instance.mFieldMaskingManager = mFieldMaskingManagerProvider.get();
    instance.mPhoneListener = mPhoneListenerProvider.get();
    instance.mPermissionsManager = mPermissionsManagerProvider.get();
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
    instance.mNetworkCheckManager = mNetworkCheckManagerProvider.get();
    instance.mDialogController = mDialogControllerProvider.get();
    instance.mContainerManager = mContainerManagerProvider.get();
    instance.mVideoManager = mVideoManagerProvider.get();
    instance.mSoundManager = mSoundManagerProvider.get();
    instance.mToastManager = mToastManagerProvider.get();
    // After this last write, every listed field holds a fresh result from its provider. Injecting
    // the same service twice replaces the objects from the first pass.
    instance.mAgentToaster = mAgentToasterProvider.get();
  }

  /**
   * Static twin of the constructor that takes the same arguments in the same order. It returns the
   * result typed only as the MembersInjector interface.
   */
  public static MembersInjector<SosService> create(MembersInjector<Service> supertypeInjector, Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Extras> mExtrasProvider, Provider<KeyboardOverlay> mKeyboardOverlayProvider, Provider<Container> mContainerProvider, Provider<EndReasonTracker> mEndReasonTrackerProvider, Provider<LifecycleEvaluator> mLifecycleEvaluatorProvider, Provider<PublicStateTracker> mPublicStateTrackerProvider, Provider<HoldStateTracker> mHoldStateTrackerProvider, Provider<MuteStateTracker> mMuteStateTrackerProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider, Provider<DataUsageTracker> mDataUsageTrackerProvider, Provider<SessionClient> mClientProvider, Provider<AVSessionManager> mAVSessionManagerProvider, Provider<AVPublisherManager> mAVPublisherManagerProvider, Provider<AVSubscriberManager> mAVSubscriberManagerProvider, Provider<ConnectionMonitor> mConnectionMonitorProvider, Provider<ShareTypeManager> mShareTypeManagerProvider, Provider<CaptureCoordinator> mCaptureCoordinatorProvider, Provider<ScreenChangeTracker> mScreenChangeTrackerProvider, Provider<OrientationReceiver> mOrientationReceiverProvider, Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider, Provider<WindowSizeTracker> mWindowSizeTrackerProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SignalProxy> mSignalProxyProvider, Provider<DrawingManager> mDrawingManagerProvider, Provider<FieldMaskingManager> mFieldMaskingManagerProvider, Provider<PhoneListener> mPhoneListenerProvider, Provider<PermissionsManager> mPermissionsManagerProvider, Provider<OnboardingManager> mOnboardingManagerProvider, Provider<NetworkCheckManager> mNetworkCheckManagerProvider, Provider<DialogController> mDialogControllerProvider, Provider<ContainerManager> mContainerManagerProvider, Provider<VideoManager> mVideoManagerProvider, Provider<SoundManager> mSoundManagerProvider, Provider<ToastManager> mToastManagerProvider, Provider<AgentToaster> mAgentToasterProvider) {
    return new SosService_MembersInjector(supertypeInjector, mBusProvider, mConfigurationProvider, mExtrasProvider, mKeyboardOverlayProvider, mContainerProvider, mEndReasonTrackerProvider, mLifecycleEvaluatorProvider, mPublicStateTrackerProvider, mHoldStateTrackerProvider, mMuteStateTrackerProvider, mBackgroundTrackerProvider, mBatteryLevelTrackerProvider, mDataUsageTrackerProvider, mClientProvider, mAVSessionManagerProvider, mAVPublisherManagerProvider, mAVSubscriberManagerProvider, mConnectionMonitorProvider, mShareTypeManagerProvider, mCaptureCoordinatorProvider, mScreenChangeTrackerProvider, mOrientationReceiverProvider, mDisplaySizeTrackerProvider, mWindowSizeTrackerProvider, mScaleManagerProvider, mSignalProxyProvider, mDrawingManagerProvider, mFieldMaskingManagerProvider, mPhoneListenerProvider, mPermissionsManagerProvider, mOnboardingManagerProvider, mNetworkCheckManagerProvider, mDialogControllerProvider, mContainerManagerProvider, mVideoManagerProvider, mSoundManagerProvider, mToastManagerProvider, mAgentToasterProvider);
  }
}
