/*
 * Assembles the object graph behind one SosService. A Builder gathers sixteen modules, the private
 * constructor links one Provider per binding in initialize, and three inject methods fill the
 * members of SosService, SosOnboardingDialog and SosPermissionsDialog from those providers.
 * Linking creates no session objects. A ScopedProvider builds its object on the first get() and
 * returns that same object afterwards, while a plain factory runs its constructor or module method
 * again on every get(). The first get() calls come when an inject method runs, so that is when
 * managers, trackers and the media provider are created.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVAudioLevelListener;
import com.salesforce.android.sos.av.AVAudioLevelListener_Factory;
import com.salesforce.android.sos.av.AVAudioLevelListener_MembersInjector;
import com.salesforce.android.sos.av.AVConnectionListener;
import com.salesforce.android.sos.av.AVConnectionListener$AgentLeftTimer_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherListener;
import com.salesforce.android.sos.av.AVPublisherListener_Factory;
import com.salesforce.android.sos.av.AVPublisherListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVPublisherManager_Factory;
import com.salesforce.android.sos.av.AVPublisherManager_MembersInjector;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSessionManager_Factory;
import com.salesforce.android.sos.av.AVSessionManager_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberListener;
import com.salesforce.android.sos.av.AVSubscriberListener_Factory;
import com.salesforce.android.sos.av.AVSubscriberListener_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.av.AVSubscriberManager_Factory;
import com.salesforce.android.sos.av.AVSubscriberManager_MembersInjector;
import com.salesforce.android.sos.av.AVVideoListener;
import com.salesforce.android.sos.av.AVVideoListener_Factory;
import com.salesforce.android.sos.av.AVVideoListener_MembersInjector;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.BaseCamera_MembersInjector;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.camera.CameraValidator_Factory;
import com.salesforce.android.sos.camera.CameraValidator_MembersInjector;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.KitKatCamera_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureCoordinator_Factory;
import com.salesforce.android.sos.capturer.CaptureCoordinator_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideCameraFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideExecutorFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideHandlerFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideKeyboardOverlayBitmapFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideShareTypeFactory;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.Extras_Factory;
import com.salesforce.android.sos.capturer.Extras_MembersInjector;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.KeyboardOverlay_MembersInjector;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_Factory;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_Factory;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_MembersInjector;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.capturer.ShareTypeManager_Factory;
import com.salesforce.android.sos.capturer.ShareTypeManager_MembersInjector;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.client.ClientModule_ProvideClientFactory;
import com.salesforce.android.sos.client.ClientModule_ProvideSessionInfoSourceFactory;
import com.salesforce.android.sos.client.Client_MembersInjector;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.container.ContainerManager_Factory;
import com.salesforce.android.sos.container.ContainerManager_MembersInjector;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.container.ContainerModule_ProvideBaseContainerFactory;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.dialog.DialogController_Factory;
import com.salesforce.android.sos.dialog.DialogController_MembersInjector;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_Factory;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.drawing.DrawingManager_Factory;
import com.salesforce.android.sos.drawing.DrawingManager_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.drawing.DrawingModule_ProvidesPathFactory;
import com.salesforce.android.sos.drawing.SosDrawView_Factory;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_Factory;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_MembersInjector;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule_ProvideLifecycleFactory;
import com.salesforce.android.sos.lifecycle.MetricWatcher;
import com.salesforce.android.sos.lifecycle.MetricWatcher_Factory;
import com.salesforce.android.sos.lifecycle.MetricWatcher_MembersInjector;
import com.salesforce.android.sos.liveagent.LiveAgentModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideAffinityTokenInterceptorFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentClientBuilderFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentQueueFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentSessionFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideMessageRegistryFactory;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession_Factory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory_Factory;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.mask.FieldMaskingManager_Factory;
import com.salesforce.android.sos.mask.FieldMaskingManager_MembersInjector;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideFieldMaskingFactory;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideSparseBooleanArrayFactory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.monitor.ConnectionMonitor_Factory;
import com.salesforce.android.sos.monitor.ConnectionMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.monitor.MonitorModule_ProvideConnectionStrengthFactory;
import com.salesforce.android.sos.monitor.QosMonitor_Factory;
import com.salesforce.android.sos.monitor.QosMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.StatsListener_Factory;
import com.salesforce.android.sos.monitor.VideoStatsAggregator_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheck;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_MembersInjector;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule_ProvideNetworkCheckFactory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_Factory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.OnboardingManager_Factory;
import com.salesforce.android.sos.onboarding.OnboardingManager_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideCarouselCardsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideInitialPermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideOnboardingListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionRequestCodeFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_Factory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_MembersInjector;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.onboarding.PermissionsManager_Factory;
import com.salesforce.android.sos.onboarding.PermissionsManager_MembersInjector;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog_MembersInjector;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog_MembersInjector;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.phone.PhoneListener_Factory;
import com.salesforce.android.sos.phone.PhoneListener_MembersInjector;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.phone.PhoneModule_ProvidePhoneStateFactory;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.screen.DisplaySizeSource;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.DisplaySizeTracker_Factory;
import com.salesforce.android.sos.screen.DisplaySizeTracker_MembersInjector;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.OrientationReceiver_Factory;
import com.salesforce.android.sos.screen.OrientationReceiver_MembersInjector;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScaleManager_Factory;
import com.salesforce.android.sos.screen.ScaleManager_MembersInjector;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDefaultDisplayFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDisplaySizeSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideOrientationSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideWindowSizeSourceFactory;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.screen.WindowSizeTracker_Factory;
import com.salesforce.android.sos.screen.WindowSizeTracker_MembersInjector;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.AgentToaster_Factory;
import com.salesforce.android.sos.signals.AgentToaster_MembersInjector;
import com.salesforce.android.sos.signals.EventReceiver_Factory;
import com.salesforce.android.sos.signals.EventReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.signals.SignalProxy_Factory;
import com.salesforce.android.sos.signals.SignalProxy_MembersInjector;
import com.salesforce.android.sos.signals.SignalReceiver_Factory;
import com.salesforce.android.sos.signals.SignalReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalSender_Factory;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.sound.SoundManager_Factory;
import com.salesforce.android.sos.sound.SoundManager_MembersInjector;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.sound.SoundModule_ProvideMediaPlayerFactory;
import com.salesforce.android.sos.sound.SoundPlayer;
import com.salesforce.android.sos.sound.SoundPlayer_Factory;
import com.salesforce.android.sos.sound.SoundPlayer_MembersInjector;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BackgroundTracker_Factory;
import com.salesforce.android.sos.state.BackgroundTracker_MembersInjector;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker_Factory;
import com.salesforce.android.sos.state.BatteryLevelTracker_MembersInjector;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.DataUsageTracker_Factory;
import com.salesforce.android.sos.state.DataUsageTracker_MembersInjector;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.HoldStateTracker_Factory;
import com.salesforce.android.sos.state.HoldStateTracker_MembersInjector;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker_Factory;
import com.salesforce.android.sos.state.MuteStateTracker_MembersInjector;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker_Factory;
import com.salesforce.android.sos.state.PublicStateTracker_MembersInjector;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.toaster.ToastManager_Factory;
import com.salesforce.android.sos.toaster.ToastManager_MembersInjector;
import com.salesforce.android.sos.toaster.Toaster_Factory;
import com.salesforce.android.sos.toaster.Toaster_MembersInjector;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivitySourceFactory;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivityTrackerFactory;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.RenderManager_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.VideoManager;
import com.salesforce.android.sos.video.VideoManager_Factory;
import com.salesforce.android.sos.video.VideoManager_MembersInjector;
import com.salesforce.android.sos.video.VideoModule;
import com.salesforce.android.sos.video.VideoModule_ProvideAudioLevelViewFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideCameraVideoSurfaceFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideMicroViewMarginFactory;
import com.salesforce.android.sos.video.views.CameraVideoSurface;
import dagger2.MembersInjector;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;
import de.greenrobot.event.EventBus;
import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * The service graph, wired by hand in the shape of the generated siblings: one provider per
 * binding, scoped bindings wrapped in ScopedProvider so they give one instance per component.
 * Providers of package-private types are held in each package's DaggerServiceComponent_PackageProxy.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Scoped, and passed to nearly every injector below. Every object in the component that posts to
   * or subscribes on the bus therefore works with this single instance, so an event posted by one
   * can reach subscribers among the others.
   */
  private Provider<EventBus> provideBusProvider;
  /**
   * Unscoped: each get() calls the service module's configuration method again, and whether that
   * returns the same SosConfiguration is up to the module. Camera, container, lifecycle, capture,
   * dialog, sound and toast code all read it.
   */
  private Provider<SosConfiguration> provideConfigurationProvider;
  /**
   * Handler from CaptureModule. Extras, BackgroundTracker, FieldMaskingManager,
   * CaptureCoordinator, ConnectionMonitor and OTNetworkCheck receive this one.
   * provideHandlerProvider2 is a separate binding from ServiceModule, so swapping the two when
   * rewiring changes which Handler each consumer gets.
   */
  private Provider<Handler> provideHandlerProvider;
  /**
   * Each MembersInjector field fills the injected fields of one type. The matching factory takes
   * the injector, constructs the object and then runs the injector on it, so those fields are set
   * before any caller receives the object.
   */
  private MembersInjector<Extras> extrasMembersInjector;
  private Provider<Extras> extrasProvider;
  private Provider<Context> provideContextProvider;
  private Provider<Bitmap> provideKeyboardOverlayBitmapProvider;
  private MembersInjector<KeyboardOverlay> keyboardOverlayMembersInjector;
  private Provider<KeyboardOverlay> keyboardOverlayProvider;
  private MembersInjector<ScaleManager> scaleManagerMembersInjector;
  private MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector;
  private Provider<Display> provideDefaultDisplayProvider;
  private MembersInjector<OrientationReceiver> orientationReceiverMembersInjector;
  private Provider<OrientationReceiver> orientationReceiverProvider;
  private Provider<OrientationSource> provideOrientationSourceProvider;
  private Provider<DisplaySizeTracker> displaySizeTrackerProvider;
  private Provider<DisplaySizeSource> provideDisplaySizeSourceProvider;
  private Provider<ActivityTracker> provideActivityTrackerProvider;
  private Provider<ActivitySource> provideActivitySourceProvider;
  private MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector;
  private Provider<Resources> providesResourcesProvider;
  private Provider<WindowSizeTracker> windowSizeTrackerProvider;
  private Provider<WindowSizeSource> provideWindowSizeSourceProvider;
  private Provider<ScaleManager> scaleManagerProvider;
  /**
   * The device SDK level, read from the service module on each get(); CameraValidator is its only
   * consumer.
   */
  private Provider<Integer> provideDeviceSdkVersionProvider;
  private MembersInjector<CameraValidator> cameraValidatorMembersInjector;
  private Provider<CameraValidator> cameraValidatorProvider;
  private Provider<Container> provideBaseContainerProvider;
  private MembersInjector<EndReasonTracker> endReasonTrackerMembersInjector;
  private Provider<EndReasonTracker> endReasonTrackerProvider;
  private MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;
  private Provider<BackgroundTracker> backgroundTrackerProvider;
  private MembersInjector<PhoneListener> phoneListenerMembersInjector;
  private Provider<PhoneListener> phoneListenerProvider;
  private Provider<PhoneState> providePhoneStateProvider;
  /**
   * Injector from the service module. It is handed to PermissionsManager, OnboardingManager, the
   * camera video surface module method and VideoManager.
   */
  private Provider<Injector> provideInjectorProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Set<String>> provideInitialPermissionsProvider;
  private MembersInjector<PermissionsManager> permissionsManagerMembersInjector;
  private Provider<PermissionsManager> permissionsManagerProvider;
  private Provider<Permissions> providePermissionsProvider;
  /**
   * Handler from ServiceModule; MetricWatcher and DialogController are its only consumers.
   */
  private Provider<Handler> provideHandlerProvider2;
  private MembersInjector<MetricWatcher> metricWatcherMembersInjector;
  private Provider<MetricWatcher> metricWatcherProvider;
  private MembersInjector<LifecycleEvaluator> lifecycleEvaluatorMembersInjector;
  private Provider<LifecycleEvaluator> lifecycleEvaluatorProvider;
  private MembersInjector<PublicStateTracker> publicStateTrackerMembersInjector;
  private Provider<PublicStateTracker> publicStateTrackerProvider;
  private MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;
  private Provider<HoldStateTracker> holdStateTrackerProvider;
  private MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector;
  private Provider<MuteStateTracker> muteStateTrackerProvider;
  private MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;
  private Provider<BatteryLevelTracker> batteryLevelTrackerProvider;
  private MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;
  private Provider<DataUsageTracker> dataUsageTrackerProvider;
  /**
   * The SosService as held by the service module. BaseCamera, Client (through LiveAgentSosSession)
   * and EventReceiver are given it.
   */
  private Provider<SosService> provideServiceProvider;
  private MembersInjector<ShareTypeManager> shareTypeManagerMembersInjector;
  private Provider<ShareTypeManager> shareTypeManagerProvider;
  private Provider<ShareType> provideShareTypeProvider;
  private Provider<WindowManager> provideWindowManagerProvider;
  private MembersInjector<BaseCamera> baseCameraMembersInjector;
  private Provider<KitKatCamera> kitKatCameraProvider;
  private Provider<BaseCamera> provideCameraProvider;
  private MembersInjector<Client> clientMembersInjector;
  private Provider<SosOptions> provideOptionsProvider;
  private Provider<VersionInformation> provideVersionInfoProvider;
  private Provider<LiveAgentMessageRegistry> provideMessageRegistryProvider;
  private Provider<AffinityTokenInterceptor> provideAffinityTokenInterceptorProvider;
  private Provider<LiveAgentClient.Builder> provideLiveAgentClientBuilderProvider;
  private Provider<LiveAgentSession.Builder> provideLiveAgentSessionProvider;
  private Provider<LiveAgentQueue.Builder> provideLiveAgentQueueProvider;
  private Provider<SosRequestFactory> sosRequestFactoryProvider;
  private Provider<LiveAgentSosSession> liveAgentSosSessionProvider;
  private Provider<SessionClient> provideClientProvider;
  private Provider<AVConnectionListener.AgentLeftTimer> agentLeftTimerProvider;
  private MembersInjector<AVConnectionListener> aVConnectionListenerMembersInjector;
  private Provider<AVConnectionListener> aVConnectionListenerProvider;
  private Provider<AVProvider> provideAVProviderProvider;
  private MembersInjector<AVSessionManager> aVSessionManagerMembersInjector;
  private Provider<AVSessionManager> aVSessionManagerProvider;
  private Provider<SparseBooleanArray> provideSparseBooleanArrayProvider;
  private MembersInjector<FieldMaskingManager> fieldMaskingManagerMembersInjector;
  private Provider<FieldMaskingManager> fieldMaskingManagerProvider;
  private Provider<FieldMasking> provideFieldMaskingProvider;
  private MembersInjector<ScreenChangeTracker> screenChangeTrackerMembersInjector;
  private Provider<ScreenChangeTracker> screenChangeTrackerProvider;
  private Provider<Executor> provideExecutorProvider;
  private Provider<Lifecycle> provideLifecycleProvider;
  private MembersInjector<ScreenCaptureRunnable> screenCaptureRunnableMembersInjector;
  private Provider<ScreenCaptureRunnable> screenCaptureRunnableProvider;
  private MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector;
  private Provider<CameraCaptureRunnable> cameraCaptureRunnableProvider;
  private MembersInjector<CaptureCoordinator> captureCoordinatorMembersInjector;
  private Provider<CaptureCoordinator> captureCoordinatorProvider;
  private MembersInjector<AVPublisherListener> aVPublisherListenerMembersInjector;
  private Provider<AVPublisherListener> aVPublisherListenerProvider;
  private MembersInjector<AVPublisherManager> aVPublisherManagerMembersInjector;
  private Provider<AVPublisherManager> aVPublisherManagerProvider;
  private MembersInjector<AVAudioLevelListener> aVAudioLevelListenerMembersInjector;
  private Provider<AVAudioLevelListener> aVAudioLevelListenerProvider;
  private MembersInjector<AVSubscriberListener> aVSubscriberListenerMembersInjector;
  private Provider<AVSubscriberListener> aVSubscriberListenerProvider;
  private MembersInjector<AVVideoListener> aVVideoListenerMembersInjector;
  private Provider<AVVideoListener> aVVideoListenerProvider;
  private MembersInjector<AVSubscriberManager> aVSubscriberManagerMembersInjector;
  private Provider<RenderManager> renderManagerProvider;
  private Provider<AVSubscriberManager> aVSubscriberManagerProvider;
  private MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;
  private Provider<ConnectionMonitor> connectionMonitorProvider;
  private MembersInjector<SignalProxy> signalProxyMembersInjector;
  private Provider<SignalProxy> signalProxyProvider;
  private Provider<Path> providesPathProvider;
  private MembersInjector<DrawingManager> drawingManagerMembersInjector;
  private Provider<DrawingManager> drawingManagerProvider;
  private MembersInjector<OnboardingManager> onboardingManagerMembersInjector;
  private Provider<OnboardingManager> onboardingManagerProvider;
  private Provider<ConnectionStrength> provideConnectionStrengthProvider;
  private MembersInjector<OTNetworkCheck> oTNetworkCheckMembersInjector;
  private Provider<OTNetworkCheck> oTNetworkCheckProvider;
  private Provider<NetworkCheck> provideNetworkCheckProvider;
  private MembersInjector<NetworkCheckManager> networkCheckManagerMembersInjector;
  private Provider<NetworkCheckManager> networkCheckManagerProvider;
  private MembersInjector<SosDialogPresenterProvider> sosDialogPresenterProviderMembersInjector;
  private Provider<SosDialogPresenterProvider> sosDialogPresenterProviderProvider;
  private MembersInjector<DialogController> dialogControllerMembersInjector;
  private Provider<DialogController> dialogControllerProvider;
  private Provider<SessionInfoSource> provideSessionInfoSourceProvider;
  private MembersInjector<ContainerManager> containerManagerMembersInjector;
  private Provider<ContainerManager> containerManagerProvider;
  private Provider<CameraVideoSurface> provideCameraVideoSurfaceProvider;
  private Provider<Typeface> provideTypefaceProvider;
  private Provider<AudioLevelView> provideAudioLevelViewProvider;
  private Provider<Integer> provideMicroViewMarginProvider;
  private MembersInjector<VideoManager> videoManagerMembersInjector;
  private Provider<VideoManager> videoManagerProvider;
  private Provider<MediaPlayer> provideMediaPlayerProvider;
  private MembersInjector<SoundPlayer> soundPlayerMembersInjector;
  private Provider<SoundPlayer> soundPlayerProvider;
  private MembersInjector<SoundManager> soundManagerMembersInjector;
  private Provider<SoundManager> soundManagerProvider;
  private MembersInjector<ToastManager> toastManagerMembersInjector;
  private Provider<ToastManager> toastManagerProvider;
  private MembersInjector<AgentToaster> agentToasterMembersInjector;
  private Provider<AgentToaster> agentToasterProvider;
  private MembersInjector<SosService> sosServiceMembersInjector;
  /**
   * Integer entries for the onboarding pager, built once per component from the configuration by
   * OnboardingModule.
   */
  private Provider<Integer[]> provideCarouselCardsProvider;
  private MembersInjector<OnboardingPagerAdapter> onboardingPagerAdapterMembersInjector;
  private Provider<OnboardingPagerAdapter> onboardingPagerAdapterProvider;
  private MembersInjector<SosOnboardingDialog> sosOnboardingDialogMembersInjector;
  /**
   * Request code from OnboardingModule, consumed only by SosPermissionsDialog.
   */
  private Provider<Integer> providePermissionRequestCodeProvider;
  private MembersInjector<SosPermissionsDialog> sosPermissionsDialogMembersInjector;
  /**
   * Final and set by its initializer, which Java runs before the constructor body. This is why
   * initialize() can store providers into this proxy's fields; the same holds for the five proxies
   * below.
   */
  private final com.salesforce.android.sos.capturer.DaggerServiceComponent_PackageProxy capturerPackageProxy = new com.salesforce.android.sos.capturer.DaggerServiceComponent_PackageProxy();
  private final com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy drawingPackageProxy = new com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy();
  private final com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy monitorPackageProxy = new com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy();
  private final com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy onboardingPackageProxy = new com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy();
  private final com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy signalsPackageProxy = new com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy();
  private final com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy toasterPackageProxy = new com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy();

  /**
   * Private, so Builder.build() is the only way in. By the time it runs, the builder has checked
   * serviceModule and defaulted every optional module.
   */
  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with every module unset; only serviceModule must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here. Each create() stores the provider object it is given at that
   * moment, and a field not yet assigned is still null. For example, assigning the orientation
   * source after the display size tracker's factory would give that factory a null source, which
   * fails only on the first get(). The unchecked warning comes from the raw MembersInjector casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapped in a ScopedProvider, so the module's bus method runs at most once per component.
    this.provideBusProvider = ScopedProvider.create(ServiceModule_ProvideBusFactory.create(builder.serviceModule));
    this.provideConfigurationProvider = ServiceModule_ProvideConfigurationFactory.create(builder.serviceModule);
    this.provideHandlerProvider = CaptureModule_ProvideHandlerFactory.create(builder.captureModule);
    // This pattern repeats throughout: build the MembersInjector from its dependency providers,
    // then pass it to the type's factory. Extras needs only the capture Handler.
    this.extrasMembersInjector = Extras_MembersInjector.create(this.provideHandlerProvider);
    // Scoped, so ScreenCaptureRunnable and SosService share one Extras.
    this.extrasProvider = ScopedProvider.create(Extras_Factory.create(this.extrasMembersInjector));
    this.provideContextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);
    // Unscoped, so each get() asks CaptureModule for a bitmap made from the Context. Its only
    // consumer is the scoped KeyboardOverlay, which is injected once, so in practice one bitmap is
    // requested per component.
    this.provideKeyboardOverlayBitmapProvider = CaptureModule_ProvideKeyboardOverlayBitmapFactory.create(builder.captureModule, this.provideContextProvider);
    this.keyboardOverlayMembersInjector = KeyboardOverlay_MembersInjector.create(this.provideKeyboardOverlayBitmapProvider);
    this.keyboardOverlayProvider = ScopedProvider.create(KeyboardOverlay_Factory.create(this.keyboardOverlayMembersInjector));
    // The ScaleManager injector is made here, but its provider is made only after the display,
    // window and orientation sources its constructor needs exist.
    this.scaleManagerMembersInjector = ScaleManager_MembersInjector.create(this.provideBusProvider);
    this.displaySizeTrackerMembersInjector = DisplaySizeTracker_MembersInjector.create(this.provideBusProvider);
    this.provideDefaultDisplayProvider = ScreenModule_ProvideDefaultDisplayFactory.create(builder.screenModule, this.provideContextProvider);
    // The first argument injects members declared by a supertype. noOp leaves those alone, so
    // injection covers only OrientationReceiver's own bus and Context.
    this.orientationReceiverMembersInjector = OrientationReceiver_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideBusProvider, this.provideContextProvider);
    // Unscoped: every get() constructs a separate OrientationReceiver. The orientation source
    // binding and SosService each draw from this provider.
    this.orientationReceiverProvider = OrientationReceiver_Factory.create(this.orientationReceiverMembersInjector);
    this.provideOrientationSourceProvider = ScreenModule_ProvideOrientationSourceFactory.create(builder.screenModule, this.orientationReceiverProvider);
    // DisplaySizeTracker takes the default Display and the orientation source in its constructor
    // and the bus by injection. It is scoped, so every get(), whether from the display size
    // source's module method or from SosService, returns the same tracker.
    this.displaySizeTrackerProvider = ScopedProvider.create(DisplaySizeTracker_Factory.create(this.displaySizeTrackerMembersInjector, this.provideDefaultDisplayProvider, this.provideOrientationSourceProvider));
    this.provideDisplaySizeSourceProvider = ScreenModule_ProvideDisplaySizeSourceFactory.create(builder.screenModule, this.displaySizeTrackerProvider);
    // Scoped tracker from ActivityModule, fed the bus. The activity source derived from it reaches
    // window sizing, background tracking, permissions, screen change tracking, screen capture,
    // capture coordination, drawing and dialog presentation.
    this.provideActivityTrackerProvider = ScopedProvider.create(ActivityModule_ProvideActivityTrackerFactory.create(builder.activityModule, this.provideBusProvider));
    this.provideActivitySourceProvider = ActivityModule_ProvideActivitySourceFactory.create(builder.activityModule, this.provideActivityTrackerProvider);
    this.windowSizeTrackerMembersInjector = WindowSizeTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider);
    // Scoped, so the module obtains Resources from the Context at most once per component.
    this.providesResourcesProvider = ScopedProvider.create(ServiceModule_ProvidesResourcesFactory.create(builder.serviceModule, this.provideContextProvider));
    // WindowSizeTracker receives Resources and the activity source in its constructor, and the bus
    // and the activity source again by injection.
    this.windowSizeTrackerProvider = ScopedProvider.create(WindowSizeTracker_Factory.create(this.windowSizeTrackerMembersInjector, this.providesResourcesProvider, this.provideActivitySourceProvider));
    this.provideWindowSizeSourceProvider = ScreenModule_ProvideWindowSizeSourceFactory.create(builder.screenModule, this.windowSizeTrackerProvider);
    // ScaleManager is constructed from the display, window and orientation sources. Being scoped,
    // one instance is shared by the container module, Client, capture coordination, EventReceiver,
    // drawing, ContainerManager, VideoManager and SosService.
    this.scaleManagerProvider = ScopedProvider.create(ScaleManager_Factory.create(this.scaleManagerMembersInjector, this.provideDisplaySizeSourceProvider, this.provideWindowSizeSourceProvider, this.provideOrientationSourceProvider));
    this.provideDeviceSdkVersionProvider = ServiceModule_ProvideDeviceSdkVersionFactory.create(builder.serviceModule);
    // CameraValidator is unscoped, so each consumer gets its own validator built from the Context,
    // configuration and SDK level. The consumers are the container, the initial permissions,
    // ShareTypeManager and VideoManager.
    this.cameraValidatorMembersInjector = CameraValidator_MembersInjector.create(this.provideContextProvider, this.provideConfigurationProvider, this.provideDeviceSdkVersionProvider);
    this.cameraValidatorProvider = CameraValidator_Factory.create(this.cameraValidatorMembersInjector);
    // The Container binding is scoped, so ContainerManager and SosService receive the one
    // container the module built with the scale manager, configuration and validator.
    this.provideBaseContainerProvider = ScopedProvider.create(ContainerModule_ProvideBaseContainerFactory.create(builder.containerModule, this.provideContextProvider, this.scaleManagerProvider, this.provideConfigurationProvider, this.cameraValidatorProvider));
    this.endReasonTrackerMembersInjector = EndReasonTracker_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideConfigurationProvider);
    // Scoped EndReasonTracker, given the bus, Context and configuration by injection; only
    // SosService takes it.
    this.endReasonTrackerProvider = ScopedProvider.create(EndReasonTracker_Factory.create(this.endReasonTrackerMembersInjector));
    this.backgroundTrackerMembersInjector = BackgroundTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider, this.provideHandlerProvider);
    this.backgroundTrackerProvider = ScopedProvider.create(BackgroundTracker_Factory.create(this.backgroundTrackerMembersInjector));
    this.phoneListenerMembersInjector = PhoneListener_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideBusProvider, this.provideContextProvider);
    this.phoneListenerProvider = ScopedProvider.create(PhoneListener_Factory.create(this.phoneListenerMembersInjector));
    // PhoneState comes from the module, given the scoped PhoneListener. LifecycleEvaluator reads
    // PhoneState, while SosService is given the listener itself.
    this.providePhoneStateProvider = PhoneModule_ProvidePhoneStateFactory.create(builder.phoneModule, this.phoneListenerProvider);
    this.provideInjectorProvider = ServiceModule_ProvideInjectorFactory.create(builder.serviceModule);
    this.provideSharedPreferencesProvider = ServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, this.provideContextProvider);
    // The initial permission set is computed on each get() from the configuration and a fresh
    // camera validator. PermissionsManager and SosPermissionsDialog each take it.
    this.provideInitialPermissionsProvider = OnboardingModule_ProvideInitialPermissionsFactory.create(builder.onboardingModule, this.provideConfigurationProvider, this.cameraValidatorProvider);
    this.permissionsManagerMembersInjector = PermissionsManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideActivitySourceProvider, this.provideSharedPreferencesProvider, this.provideInitialPermissionsProvider);
    this.permissionsManagerProvider = ScopedProvider.create(PermissionsManager_Factory.create(this.permissionsManagerMembersInjector));
    // A ScopedProvider wraps a module method whose input is already scoped, so OnboardingModule's
    // permissions method runs at most once. LifecycleEvaluator and SosPermissionsDialog therefore
    // see one Permissions object per component.
    this.providePermissionsProvider = ScopedProvider.create(OnboardingModule_ProvidePermissionsFactory.create(builder.onboardingModule, this.permissionsManagerProvider));
    this.provideHandlerProvider2 = ServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
    this.metricWatcherMembersInjector = MetricWatcher_MembersInjector.create(this.provideBusProvider, this.provideHandlerProvider2);
    // MetricWatcher is unscoped, but its only consumer, LifecycleEvaluator, is scoped, so one
    // watcher is made per evaluator.
    this.metricWatcherProvider = MetricWatcher_Factory.create(this.metricWatcherMembersInjector);
    // LifecycleEvaluator gathers background state, phone state, configuration, permissions and
    // metrics. The Lifecycle binding built later wraps this scoped evaluator.
    this.lifecycleEvaluatorMembersInjector = LifecycleEvaluator_MembersInjector.create(this.provideBusProvider, this.backgroundTrackerProvider, this.providePhoneStateProvider, this.provideConfigurationProvider, this.providePermissionsProvider, this.metricWatcherProvider);
    this.lifecycleEvaluatorProvider = ScopedProvider.create(LifecycleEvaluator_Factory.create(this.lifecycleEvaluatorMembersInjector));
    this.publicStateTrackerMembersInjector = PublicStateTracker_MembersInjector.create(this.provideBusProvider);
    // Unscoped, unlike the other state trackers here; SosService is its only consumer.
    this.publicStateTrackerProvider = PublicStateTracker_Factory.create(this.publicStateTrackerMembersInjector);
    this.holdStateTrackerMembersInjector = HoldStateTracker_MembersInjector.create(this.provideBusProvider);
    this.holdStateTrackerProvider = ScopedProvider.create(HoldStateTracker_Factory.create(this.holdStateTrackerMembersInjector));
    this.muteStateTrackerMembersInjector = MuteStateTracker_MembersInjector.create(this.provideBusProvider);
    this.muteStateTrackerProvider = ScopedProvider.create(MuteStateTracker_Factory.create(this.muteStateTrackerMembersInjector));
    this.batteryLevelTrackerMembersInjector = BatteryLevelTracker_MembersInjector.create(this.provideContextProvider, this.provideBusProvider);
    this.batteryLevelTrackerProvider = ScopedProvider.create(BatteryLevelTracker_Factory.create(this.batteryLevelTrackerMembersInjector));
    this.dataUsageTrackerMembersInjector = DataUsageTracker_MembersInjector.create(this.provideBusProvider);
    this.dataUsageTrackerProvider = ScopedProvider.create(DataUsageTracker_Factory.create(this.dataUsageTrackerMembersInjector));
    this.provideServiceProvider = ServiceModule_ProvideServiceFactory.create(builder.serviceModule);
    this.shareTypeManagerMembersInjector = ShareTypeManager_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.cameraValidatorProvider);
    this.shareTypeManagerProvider = ScopedProvider.create(ShareTypeManager_Factory.create(this.shareTypeManagerMembersInjector));
    // ShareType comes from the scoped ShareTypeManager through CaptureModule and is itself scoped,
    // so the module method runs once. Field masking, Client, capture coordination, drawing,
    // ContainerManager, VideoManager, ToastManager and AgentToaster read it.
    this.provideShareTypeProvider = ScopedProvider.create(CaptureModule_ProvideShareTypeFactory.create(builder.captureModule, this.shareTypeManagerProvider));
    this.provideWindowManagerProvider = ServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, this.provideContextProvider);
    // BaseCamera's injector needs the SosService, configuration, bus and WindowManager.
    this.baseCameraMembersInjector = BaseCamera_MembersInjector.create(this.provideServiceProvider, this.provideConfigurationProvider, this.provideBusProvider, this.provideWindowManagerProvider);
    // The raw cast lets BaseCamera's injector fill a KitKatCamera, so the camera gets exactly the
    // members that injector handles.
    this.kitKatCameraProvider = KitKatCamera_Factory.create((MembersInjector) this.baseCameraMembersInjector);
    // CaptureModule picks the BaseCamera from the KitKat camera provider. It is scoped, so Client,
    // camera capture, the camera video surface and VideoManager share one camera.
    this.provideCameraProvider = ScopedProvider.create(CaptureModule_ProvideCameraFactory.create(builder.captureModule, this.kitKatCameraProvider));
    // No Client factory uses this injector; it serves the LiveAgentSosSession factory below,
    // through a raw cast.
    this.clientMembersInjector = Client_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.provideServiceProvider, this.provideShareTypeProvider, this.scaleManagerProvider, this.provideOrientationSourceProvider, this.provideCameraProvider);
    this.provideOptionsProvider = ServiceModule_ProvideOptionsFactory.create(builder.serviceModule);
    this.provideVersionInfoProvider = ServiceModule_ProvideVersionInfoFactory.create(builder.serviceModule);
    // The message registry and affinity interceptor are scoped. The same interceptor goes to the
    // client builder and to LiveAgentSosSession.
    this.provideMessageRegistryProvider = ScopedProvider.create(LiveAgentModule_ProvideMessageRegistryFactory.create(builder.liveAgentModule));
    this.provideAffinityTokenInterceptorProvider = ScopedProvider.create(LiveAgentModule_ProvideAffinityTokenInterceptorFactory.create(builder.liveAgentModule));
    // The LiveAgentClient.Builder itself is scoped, so repeated get() calls return the same
    // builder object. The session and queue builders on the next lines behave the same way.
    this.provideLiveAgentClientBuilderProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentClientBuilderFactory.create(builder.liveAgentModule, this.provideMessageRegistryProvider, this.provideAffinityTokenInterceptorProvider));
    this.provideLiveAgentSessionProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentSessionFactory.create(builder.liveAgentModule, this.provideContextProvider));
    this.provideLiveAgentQueueProvider = ScopedProvider.create(LiveAgentModule_ProvideLiveAgentQueueFactory.create(builder.liveAgentModule, this.provideContextProvider));
    // No dependencies and unscoped; since LiveAgentSosSession is scoped, it takes one
    // SosRequestFactory per component.
    this.sosRequestFactoryProvider = SosRequestFactory_Factory.create();
    // One LiveAgentSosSession per component. It is built from options, version info, the three
    // Live Agent builders, the interceptor, the request factory and the bus, then filled through
    // the Client injector. Both SessionClient and SessionInfoSource are derived from this
    // provider.
    this.liveAgentSosSessionProvider = ScopedProvider.create(LiveAgentSosSession_Factory.create((MembersInjector) this.clientMembersInjector, this.provideOptionsProvider, this.provideVersionInfoProvider, this.provideLiveAgentClientBuilderProvider, this.provideLiveAgentSessionProvider, this.provideLiveAgentQueueProvider, this.provideAffinityTokenInterceptorProvider, this.sosRequestFactoryProvider, this.provideBusProvider));
    this.provideClientProvider = ClientModule_ProvideClientFactory.create(builder.clientModule, this.liveAgentSosSessionProvider);
    // An agent-left timer built from the configuration for each AVConnectionListener. The listener
    // is unscoped, and AVSessionManager is its only consumer.
    this.agentLeftTimerProvider = AVConnectionListener$AgentLeftTimer_Factory.create(this.provideConfigurationProvider);
    this.aVConnectionListenerMembersInjector = AVConnectionListener_MembersInjector.create(this.provideBusProvider, this.agentLeftTimerProvider);
    this.aVConnectionListenerProvider = AVConnectionListener_Factory.create(this.aVConnectionListenerMembersInjector);
    // Scoped AVProvider shared by the session, publisher and subscriber managers, both capture
    // runnables, the network test runnable and the connection monitor.
    this.provideAVProviderProvider = ScopedProvider.create(ServiceModule_ProvideAVProviderFactory.create(builder.serviceModule));
    this.aVSessionManagerMembersInjector = AVSessionManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.aVConnectionListenerProvider, this.provideAVProviderProvider);
    this.aVSessionManagerProvider = ScopedProvider.create(AVSessionManager_Factory.create(this.aVSessionManagerMembersInjector));
    // A SparseBooleanArray from the module on each get(); FieldMaskingManager is its only
    // consumer.
    this.provideSparseBooleanArrayProvider = FieldMaskingModule_ProvideSparseBooleanArrayFactory.create(builder.fieldMaskingModule);
    this.fieldMaskingManagerMembersInjector = FieldMaskingManager_MembersInjector.create(this.provideShareTypeProvider, this.provideSparseBooleanArrayProvider, this.provideBusProvider, this.provideHandlerProvider);
    this.fieldMaskingManagerProvider = ScopedProvider.create(FieldMaskingManager_Factory.create(this.fieldMaskingManagerMembersInjector));
    // The FieldMasking view of the scoped manager, read by ScreenCaptureRunnable and ToastManager.
    this.provideFieldMaskingProvider = FieldMaskingModule_ProvideFieldMaskingFactory.create(builder.fieldMaskingModule, this.fieldMaskingManagerProvider);
    this.screenChangeTrackerMembersInjector = ScreenChangeTracker_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider);
    this.screenChangeTrackerProvider = ScopedProvider.create(ScreenChangeTracker_Factory.create(this.screenChangeTrackerMembersInjector));
    // One Executor per component, shared by the screen and camera capture runnables.
    this.provideExecutorProvider = ScopedProvider.create(CaptureModule_ProvideExecutorFactory.create(builder.captureModule));
    // Lifecycle is unscoped but built over the scoped evaluator. Screen capture, capture
    // coordination, publishing, subscribing, monitoring, drawing, ContainerManager, VideoManager
    // and ToastManager all read it.
    this.provideLifecycleProvider = LifecycleModule_ProvideLifecycleFactory.create(builder.lifecycleModule, this.lifecycleEvaluatorProvider);
    this.screenCaptureRunnableMembersInjector = ScreenCaptureRunnable_MembersInjector.create(this.provideAVProviderProvider, this.provideFieldMaskingProvider, this.screenChangeTrackerProvider, this.provideExecutorProvider, this.provideActivitySourceProvider, this.keyboardOverlayProvider, this.extrasProvider, this.provideConfigurationProvider, this.provideLifecycleProvider);
    // Both runnable providers are unscoped. CaptureCoordinator receives them together with the
    // network test runnable provider.
    this.screenCaptureRunnableProvider = ScreenCaptureRunnable_Factory.create(this.screenCaptureRunnableMembersInjector);
    this.cameraCaptureRunnableMembersInjector = CameraCaptureRunnable_MembersInjector.create(this.provideAVProviderProvider, this.provideCameraProvider, this.provideExecutorProvider, this.provideConfigurationProvider);
    this.cameraCaptureRunnableProvider = CameraCaptureRunnable_Factory.create(this.cameraCaptureRunnableMembersInjector);
    // NetworkTestRunnable's injector and provider live on the capturer proxy. They must be set
    // before CaptureCoordinator's injector reads that provider field just below.
    capturerPackageProxy.networkTestRunnableMembersInjector = NetworkTestRunnable_MembersInjector.create(this.provideAVProviderProvider);
    capturerPackageProxy.networkTestRunnableProvider = NetworkTestRunnable_Factory.create(capturerPackageProxy.networkTestRunnableMembersInjector);
    this.captureCoordinatorMembersInjector = CaptureCoordinator_MembersInjector.create(this.provideBusProvider, this.provideActivitySourceProvider, this.scaleManagerProvider, this.provideConfigurationProvider, this.screenCaptureRunnableProvider, this.cameraCaptureRunnableProvider, capturerPackageProxy.networkTestRunnableProvider, this.provideShareTypeProvider, this.provideHandlerProvider, this.provideLifecycleProvider);
    // Scoped CaptureCoordinator, passed on to AVPublisherManager and SosService.
    this.captureCoordinatorProvider = ScopedProvider.create(CaptureCoordinator_Factory.create(this.captureCoordinatorMembersInjector));
    this.aVPublisherListenerMembersInjector = AVPublisherListener_MembersInjector.create(this.provideBusProvider);
    this.aVPublisherListenerProvider = AVPublisherListener_Factory.create(this.aVPublisherListenerMembersInjector);
    this.aVPublisherManagerMembersInjector = AVPublisherManager_MembersInjector.create(this.provideBusProvider, this.provideAVProviderProvider, this.aVSessionManagerProvider, this.provideContextProvider, this.provideConfigurationProvider, this.captureCoordinatorProvider, this.provideLifecycleProvider, this.aVPublisherListenerProvider);
    // Scoped AVPublisherManager, built with the AV provider, session manager, Context,
    // configuration, capture coordinator, lifecycle and a publisher listener. ConnectionMonitor
    // and SosService take it.
    this.aVPublisherManagerProvider = ScopedProvider.create(AVPublisherManager_Factory.create(this.aVPublisherManagerMembersInjector));
    this.aVAudioLevelListenerMembersInjector = AVAudioLevelListener_MembersInjector.create(this.provideBusProvider);
    // The audio level, subscriber and video listeners each get only the bus and are unscoped;
    // AVSubscriberManager is their only consumer.
    this.aVAudioLevelListenerProvider = AVAudioLevelListener_Factory.create(this.aVAudioLevelListenerMembersInjector);
    this.aVSubscriberListenerMembersInjector = AVSubscriberListener_MembersInjector.create(this.provideBusProvider);
    this.aVSubscriberListenerProvider = AVSubscriberListener_Factory.create(this.aVSubscriberListenerMembersInjector);
    this.aVVideoListenerMembersInjector = AVVideoListener_MembersInjector.create(this.provideBusProvider);
    this.aVVideoListenerProvider = AVVideoListener_Factory.create(this.aVVideoListenerMembersInjector);
    this.aVSubscriberManagerMembersInjector = AVSubscriberManager_MembersInjector.create(this.provideBusProvider, this.provideConfigurationProvider, this.provideContextProvider, this.provideLifecycleProvider, this.aVAudioLevelListenerProvider, this.aVSubscriberListenerProvider, this.aVVideoListenerProvider);
    this.renderManagerProvider = RenderManager_Factory.create(this.provideContextProvider);
    // AVSubscriberManager takes the AV provider and a RenderManager, built from the Context, in
    // its constructor, and the rest by injection.
    this.aVSubscriberManagerProvider = ScopedProvider.create(AVSubscriberManager_Factory.create(this.aVSubscriberManagerMembersInjector, this.provideAVProviderProvider, this.renderManagerProvider));
    // The QoS chain is stored on the monitor proxy. The log and app broadcasters, each given the
    // bus, feed QosMonitor, which ConnectionMonitor receives below; all three are unscoped.
    monitorPackageProxy.logQosBroadcasterMembersInjector = LogQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    monitorPackageProxy.logQosBroadcasterProvider = LogQosBroadcaster_Factory.create(monitorPackageProxy.logQosBroadcasterMembersInjector);
    monitorPackageProxy.appQosBroadcasterMembersInjector = AppQosBroadcaster_MembersInjector.create(this.provideBusProvider);
    monitorPackageProxy.appQosBroadcasterProvider = AppQosBroadcaster_Factory.create(monitorPackageProxy.appQosBroadcasterMembersInjector);
    monitorPackageProxy.qosMonitorMembersInjector = QosMonitor_MembersInjector.create(monitorPackageProxy.logQosBroadcasterProvider, monitorPackageProxy.appQosBroadcasterProvider);
    monitorPackageProxy.qosMonitorProvider = QosMonitor_Factory.create(monitorPackageProxy.qosMonitorMembersInjector);
    // The VideoStatsAggregator and StatsListener factories are created inline and kept in no
    // field, so ConnectionMonitor's injector is their only holder.
    this.connectionMonitorMembersInjector = ConnectionMonitor_MembersInjector.create(this.provideBusProvider, this.aVPublisherManagerProvider, this.provideAVProviderProvider, this.provideContextProvider, VideoStatsAggregator_Factory.create(), this.provideLifecycleProvider, StatsListener_Factory.create(), monitorPackageProxy.qosMonitorProvider, this.provideHandlerProvider);
    // ConnectionMonitor also takes the configuration through its constructor. It is scoped, and
    // the ConnectionStrength binding is built over it.
    this.connectionMonitorProvider = ScopedProvider.create(ConnectionMonitor_Factory.create(this.connectionMonitorMembersInjector, this.provideConfigurationProvider));
    // One SignalSender per component, with no dependencies; EventReceiver, SignalProxy and
    // AgentToaster share it.
    signalsPackageProxy.signalSenderProvider = ScopedProvider.create(SignalSender_Factory.create());
    signalsPackageProxy.eventReceiverMembersInjector = EventReceiver_MembersInjector.create(signalsPackageProxy.signalSenderProvider, this.scaleManagerProvider, this.provideConfigurationProvider, this.provideServiceProvider);
    signalsPackageProxy.eventReceiverProvider = EventReceiver_Factory.create(signalsPackageProxy.eventReceiverMembersInjector);
    signalsPackageProxy.signalReceiverMembersInjector = SignalReceiver_MembersInjector.create(this.provideBusProvider);
    signalsPackageProxy.signalReceiverProvider = SignalReceiver_Factory.create(signalsPackageProxy.signalReceiverMembersInjector);
    // SignalProxy combines the bus, event receiver, signal sender and signal receiver. The
    // receivers are unscoped, but the proxy is scoped and injected once, so it holds one of each.
    this.signalProxyMembersInjector = SignalProxy_MembersInjector.create(this.provideBusProvider, signalsPackageProxy.eventReceiverProvider, signalsPackageProxy.signalSenderProvider, signalsPackageProxy.signalReceiverProvider);
    this.signalProxyProvider = ScopedProvider.create(SignalProxy_Factory.create(this.signalProxyMembersInjector));
    this.providesPathProvider = DrawingModule_ProvidesPathFactory.create(builder.drawingModule);
    // The draw view is scoped while DrawingManager is unscoped, so every DrawingManager created
    // gets the same SosDrawView, built from the Context and a Path.
    drawingPackageProxy.sosDrawViewProvider = ScopedProvider.create(SosDrawView_Factory.create((MembersInjector) MembersInjectors.noOp(), this.provideContextProvider, this.providesPathProvider));
    this.drawingManagerMembersInjector = DrawingManager_MembersInjector.create(this.provideContextProvider, this.provideBusProvider, drawingPackageProxy.sosDrawViewProvider, this.providesResourcesProvider, this.provideActivitySourceProvider, this.provideLifecycleProvider, this.scaleManagerProvider, this.provideWindowSizeSourceProvider, this.provideShareTypeProvider);
    this.drawingManagerProvider = DrawingManager_Factory.create(this.drawingManagerMembersInjector);
    this.onboardingManagerMembersInjector = OnboardingManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideSharedPreferencesProvider);
    this.onboardingManagerProvider = ScopedProvider.create(OnboardingManager_Factory.create(this.onboardingManagerMembersInjector));
    // ConnectionStrength is scoped over the monitor, and OTNetworkCheck is its only consumer here.
    this.provideConnectionStrengthProvider = ScopedProvider.create(MonitorModule_ProvideConnectionStrengthFactory.create(builder.monitorModule, this.connectionMonitorProvider));
    this.oTNetworkCheckMembersInjector = OTNetworkCheck_MembersInjector.create(this.provideHandlerProvider, this.provideConnectionStrengthProvider);
    this.oTNetworkCheckProvider = OTNetworkCheck_Factory.create(this.oTNetworkCheckMembersInjector);
    // The NetworkCheck binding resolves through the module from the OTNetworkCheck provider; the
    // scoped NetworkCheckManager holds it.
    this.provideNetworkCheckProvider = NetworkCheckModule_ProvideNetworkCheckFactory.create(builder.networkCheckModule, this.oTNetworkCheckProvider);
    this.networkCheckManagerMembersInjector = NetworkCheckManager_MembersInjector.create(this.provideBusProvider, this.provideNetworkCheckProvider);
    this.networkCheckManagerProvider = ScopedProvider.create(NetworkCheckManager_Factory.create(this.networkCheckManagerMembersInjector));
    this.sosDialogPresenterProviderMembersInjector = SosDialogPresenterProvider_MembersInjector.create(this.provideConfigurationProvider, this.provideActivitySourceProvider);
    this.sosDialogPresenterProviderProvider = SosDialogPresenterProvider_Factory.create(this.sosDialogPresenterProviderMembersInjector);
    // DialogController gets the presenter provider, the bus, the ServiceModule Handler and the
    // configuration.
    this.dialogControllerMembersInjector = DialogController_MembersInjector.create(this.sosDialogPresenterProviderProvider, this.provideBusProvider, this.provideHandlerProvider2, this.provideConfigurationProvider);
    this.dialogControllerProvider = ScopedProvider.create(DialogController_Factory.create(this.dialogControllerMembersInjector));
    // Built over the same scoped LiveAgentSosSession as SessionClient, so both bindings derive
    // from one session object per component.
    this.provideSessionInfoSourceProvider = ClientModule_ProvideSessionInfoSourceFactory.create(builder.clientModule, this.liveAgentSosSessionProvider);
    // ContainerManager ties the scoped Container to share type, scale, session info and lifecycle.
    this.containerManagerMembersInjector = ContainerManager_MembersInjector.create(this.provideContextProvider, this.provideBusProvider, this.provideConfigurationProvider, this.provideBaseContainerProvider, this.provideShareTypeProvider, this.scaleManagerProvider, this.provideSessionInfoSourceProvider, this.provideLifecycleProvider);
    this.containerManagerProvider = ScopedProvider.create(ContainerManager_Factory.create(this.containerManagerMembersInjector));
    // Scoped camera video surface, built by the module from the Context, the shared camera and the
    // Injector.
    this.provideCameraVideoSurfaceProvider = ScopedProvider.create(VideoModule_ProvideCameraVideoSurfaceFactory.create(builder.videoModule, this.provideContextProvider, this.provideCameraProvider, this.provideInjectorProvider));
    // Typeface is unscoped; VideoManager and both onboarding dialogs each ask for their own.
    this.provideTypefaceProvider = ServiceModule_ProvideTypefaceFactory.create(builder.serviceModule, this.provideContextProvider, this.provideConfigurationProvider);
    this.provideAudioLevelViewProvider = ScopedProvider.create(VideoModule_ProvideAudioLevelViewFactory.create(builder.videoModule, this.provideContextProvider));
    this.provideMicroViewMarginProvider = ScopedProvider.create(VideoModule_ProvideMicroViewMarginFactory.create(builder.videoModule, this.providesResourcesProvider));
    // VideoManager's injector takes sixteen providers, more than any other here except
    // SosService's.
    this.videoManagerMembersInjector = VideoManager_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideInjectorProvider, this.provideCameraProvider, this.provideCameraVideoSurfaceProvider, this.cameraValidatorProvider, this.scaleManagerProvider, this.provideWindowSizeSourceProvider, this.provideShareTypeProvider, this.provideLifecycleProvider, this.provideTypefaceProvider, this.providesResourcesProvider, this.provideAudioLevelViewProvider, this.provideSessionInfoSourceProvider, this.provideConfigurationProvider, this.provideMicroViewMarginProvider);
    this.videoManagerProvider = ScopedProvider.create(VideoManager_Factory.create(this.videoManagerMembersInjector));
    // MediaPlayer is scoped and given to SoundPlayer, which is also scoped; SoundManager itself is
    // unscoped.
    this.provideMediaPlayerProvider = ScopedProvider.create(SoundModule_ProvideMediaPlayerFactory.create(builder.soundModule));
    this.soundPlayerMembersInjector = SoundPlayer_MembersInjector.create(this.provideContextProvider, this.provideConfigurationProvider, this.provideMediaPlayerProvider);
    this.soundPlayerProvider = ScopedProvider.create(SoundPlayer_Factory.create(this.soundPlayerMembersInjector));
    this.soundManagerMembersInjector = SoundManager_MembersInjector.create(this.provideBusProvider, this.soundPlayerProvider, this.provideConfigurationProvider);
    this.soundManagerProvider = SoundManager_Factory.create(this.soundManagerMembersInjector);
    // Toaster lives on the toaster proxy. ToastManager receives it along with masking,
    // configuration, lifecycle and share type.
    toasterPackageProxy.toasterMembersInjector = Toaster_MembersInjector.create(this.provideContextProvider);
    toasterPackageProxy.toasterProvider = Toaster_Factory.create(toasterPackageProxy.toasterMembersInjector);
    this.toastManagerMembersInjector = ToastManager_MembersInjector.create(this.provideBusProvider, toasterPackageProxy.toasterProvider, this.provideFieldMaskingProvider, this.provideConfigurationProvider, this.provideLifecycleProvider, this.provideShareTypeProvider);
    this.toastManagerProvider = ScopedProvider.create(ToastManager_Factory.create(this.toastManagerMembersInjector));
    this.agentToasterMembersInjector = AgentToaster_MembersInjector.create(this.provideBusProvider, this.provideContextProvider, this.provideShareTypeProvider, signalsPackageProxy.signalSenderProvider);
    this.agentToasterProvider = AgentToaster_Factory.create(this.agentToasterMembersInjector);
    // SosService's injector holds thirty-eight providers and is the root of the graph. Injecting
    // the service requests these providers, which builds most of the objects wired above; the
    // scoped ones are then kept for every later get().
    this.sosServiceMembersInjector = SosService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideBusProvider, this.provideConfigurationProvider, this.extrasProvider, this.keyboardOverlayProvider, this.provideBaseContainerProvider, this.endReasonTrackerProvider, this.lifecycleEvaluatorProvider, this.publicStateTrackerProvider, this.holdStateTrackerProvider, this.muteStateTrackerProvider, this.backgroundTrackerProvider, this.batteryLevelTrackerProvider, this.dataUsageTrackerProvider, this.provideClientProvider, this.aVSessionManagerProvider, this.aVPublisherManagerProvider, this.aVSubscriberManagerProvider, this.connectionMonitorProvider, this.shareTypeManagerProvider, this.captureCoordinatorProvider, this.screenChangeTrackerProvider, this.orientationReceiverProvider, this.displaySizeTrackerProvider, this.windowSizeTrackerProvider, this.scaleManagerProvider, this.signalProxyProvider, this.drawingManagerProvider, this.fieldMaskingManagerProvider, this.phoneListenerProvider, this.permissionsManagerProvider, this.onboardingManagerProvider, this.networkCheckManagerProvider, this.dialogControllerProvider, this.containerManagerProvider, this.videoManagerProvider, this.soundManagerProvider, this.toastManagerProvider, this.agentToasterProvider);
    // The onboarding and permission listeners come from the scoped managers. They are stored on
    // the onboarding proxy for the dialog injectors.
    onboardingPackageProxy.provideOnboardingListenerProvider = OnboardingModule_ProvideOnboardingListenerFactory.create(builder.onboardingModule, this.onboardingManagerProvider);
    this.provideCarouselCardsProvider = ScopedProvider.create(OnboardingModule_ProvideCarouselCardsFactory.create(builder.onboardingModule, this.provideConfigurationProvider));
    // The pager adapter gets the scoped carousel cards. Its provider is unscoped, so each
    // onboarding dialog injection makes a new adapter.
    this.onboardingPagerAdapterMembersInjector = OnboardingPagerAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideCarouselCardsProvider);
    this.onboardingPagerAdapterProvider = OnboardingPagerAdapter_Factory.create(this.onboardingPagerAdapterMembersInjector);
    this.sosOnboardingDialogMembersInjector = SosOnboardingDialog_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.provideTypefaceProvider, onboardingPackageProxy.provideOnboardingListenerProvider, this.onboardingPagerAdapterProvider);
    onboardingPackageProxy.providePermissionListenerProvider = OnboardingModule_ProvidePermissionListenerFactory.create(builder.onboardingModule, this.permissionsManagerProvider);
    this.providePermissionRequestCodeProvider = OnboardingModule_ProvidePermissionRequestCodeFactory.create(builder.onboardingModule);
    // The permissions dialog gets Permissions, a Typeface, the permission listener, the request
    // code and the initial permission set.
    this.sosPermissionsDialogMembersInjector = SosPermissionsDialog_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.providePermissionsProvider, this.provideTypefaceProvider, onboardingPackageProxy.providePermissionListenerProvider, this.providePermissionRequestCodeProvider, this.provideInitialPermissionsProvider);
  }

  /**
   * Each inject method only delegates to an injector prepared in initialize. Injecting the same
   * object again repeats the injection, handing over the same scoped objects and fresh unscoped
   * ones.
   */
  @Override
  public void inject(SosService sosService) {
    sosServiceMembersInjector.injectMembers(sosService);
  }

  @Override
  public void inject(SosOnboardingDialog sosOnboardingDialog) {
    sosOnboardingDialogMembersInjector.injectMembers(sosOnboardingDialog);
  }

  @Override
  public void inject(SosPermissionsDialog sosPermissionsDialog) {
    sosPermissionsDialogMembersInjector.injectMembers(sosPermissionsDialog);
  }

  /**
   * Collects module instances. Every field except serviceModule may stay null and is filled in by
   * build().
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private LiveAgentModule liveAgentModule;
    private LifecycleModule lifecycleModule;
    private CaptureModule captureModule;
    private ClientModule clientModule;
    private OnboardingModule onboardingModule;
    private FieldMaskingModule fieldMaskingModule;
    private PhoneModule phoneModule;
    private VideoModule videoModule;
    private DrawingModule drawingModule;
    private ScreenModule screenModule;
    private MonitorModule monitorModule;
    private ContainerModule containerModule;
    private NetworkCheckModule networkCheckModule;
    private SoundModule soundModule;
    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * serviceModule has no default, so build() fails with IllegalStateException when it is unset.
     * Defaults are written back into the builder, so calling build() twice gives two components
     * with separate scoped objects but the same module instances.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      // Each optional module that was not set defaults to a new instance made with its no-argument
      // constructor.
      if (liveAgentModule == null) {
        this.liveAgentModule = new LiveAgentModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (captureModule == null) {
        this.captureModule = new CaptureModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (fieldMaskingModule == null) {
        this.fieldMaskingModule = new FieldMaskingModule();
      }
      if (phoneModule == null) {
        this.phoneModule = new PhoneModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (drawingModule == null) {
        this.drawingModule = new DrawingModule();
      }
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      if (monitorModule == null) {
        this.monitorModule = new MonitorModule();
      }
      if (containerModule == null) {
        this.containerModule = new ContainerModule();
      }
      if (networkCheckModule == null) {
        this.networkCheckModule = new NetworkCheckModule();
      }
      if (soundModule == null) {
        this.soundModule = new SoundModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      return new DaggerServiceComponent(this);
    }

    /**
     * Setters reject null at once with a NullPointerException naming the module, instead of
     * failing at build(). A later call replaces an earlier one, and each setter returns the
     * builder for chaining.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }

    /**
     * Same null check and replace-and-chain rule as every other module setter.
     */
    public Builder liveAgentModule(LiveAgentModule liveAgentModule) {
      if (liveAgentModule == null) {
        throw new NullPointerException("liveAgentModule");
      }
      this.liveAgentModule = liveAgentModule;
      return this;
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      if (lifecycleModule == null) {
        throw new NullPointerException("lifecycleModule");
      }
      this.lifecycleModule = lifecycleModule;
      return this;
    }

    public Builder captureModule(CaptureModule captureModule) {
      if (captureModule == null) {
        throw new NullPointerException("captureModule");
      }
      this.captureModule = captureModule;
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      if (clientModule == null) {
        throw new NullPointerException("clientModule");
      }
      this.clientModule = clientModule;
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException("onboardingModule");
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    public Builder fieldMaskingModule(FieldMaskingModule fieldMaskingModule) {
      if (fieldMaskingModule == null) {
        throw new NullPointerException("fieldMaskingModule");
      }
      this.fieldMaskingModule = fieldMaskingModule;
      return this;
    }

    public Builder phoneModule(PhoneModule phoneModule) {
      if (phoneModule == null) {
        throw new NullPointerException("phoneModule");
      }
      this.phoneModule = phoneModule;
      return this;
    }

    public Builder videoModule(VideoModule videoModule) {
      if (videoModule == null) {
        throw new NullPointerException("videoModule");
      }
      this.videoModule = videoModule;
      return this;
    }

    public Builder drawingModule(DrawingModule drawingModule) {
      if (drawingModule == null) {
        throw new NullPointerException("drawingModule");
      }
      this.drawingModule = drawingModule;
      return this;
    }

    public Builder screenModule(ScreenModule screenModule) {
      if (screenModule == null) {
        throw new NullPointerException("screenModule");
      }
      this.screenModule = screenModule;
      return this;
    }

    public Builder monitorModule(MonitorModule monitorModule) {
      if (monitorModule == null) {
        throw new NullPointerException("monitorModule");
      }
      this.monitorModule = monitorModule;
      return this;
    }

    public Builder containerModule(ContainerModule containerModule) {
      if (containerModule == null) {
        throw new NullPointerException("containerModule");
      }
      this.containerModule = containerModule;
      return this;
    }

    public Builder networkCheckModule(NetworkCheckModule networkCheckModule) {
      if (networkCheckModule == null) {
        throw new NullPointerException("networkCheckModule");
      }
      this.networkCheckModule = networkCheckModule;
      return this;
    }

    public Builder soundModule(SoundModule soundModule) {
      if (soundModule == null) {
        throw new NullPointerException("soundModule");
      }
      this.soundModule = soundModule;
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
  }
}
