/*
 * Runs one session per service instance: the first start intent carrying options and configuration
 * builds the dependency graph, which fills the injected fields, and then a logger, every component
 * and the lifecycle are started. Components and this service talk through one event bus, and the
 * in-process binder reaches the same fields, so they are usable only after that first start. A
 * stop request is posted as an Ending event; when the lifecycle reports ENDED the service posts a
 * ShutdownEvent, then handles it last to tear everything down and stop itself.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.salesforce.android.service.common.utilities.internal.device.DeviceInfoLoader;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.SosLogger;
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
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.video.VideoManager;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Runs one session. It builds the service graph from the options and configuration the session
 * was started with, sets up every component, and shuts itself down when the lifecycle ends.
 */
public class SosService extends Service implements Injector {

    private static final ServiceLogger log = ServiceLogging.getLogger(SosService.class);

    @Inject EventBus mBus;
    @Inject SosConfiguration mConfiguration;
    @Inject Extras mExtras;
    @Inject KeyboardOverlay mKeyboardOverlay;
    @Inject Container mContainer;

    // Every component of the session; Components.setupAll reaches them through these fields.
    @Inject EndReasonTracker mEndReasonTracker;
    @Inject LifecycleEvaluator mLifecycleEvaluator;
    @Inject PublicStateTracker mPublicStateTracker;
    @Inject HoldStateTracker mHoldStateTracker;
    @Inject MuteStateTracker mMuteStateTracker;
    @Inject BackgroundTracker mBackgroundTracker;
    @Inject BatteryLevelTracker mBatteryLevelTracker;
    @Inject DataUsageTracker mDataUsageTracker;
    @Inject SessionClient mClient;
    @Inject AVSessionManager mAVSessionManager;
    @Inject AVPublisherManager mAVPublisherManager;
    @Inject AVSubscriberManager mAVSubscriberManager;
    @Inject ConnectionMonitor mConnectionMonitor;
    @Inject ShareTypeManager mShareTypeManager;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject ScreenChangeTracker mScreenChangeTracker;
    @Inject OrientationReceiver mOrientationReceiver;
    @Inject DisplaySizeTracker mDisplaySizeTracker;
    @Inject WindowSizeTracker mWindowSizeTracker;
    @Inject ScaleManager mScaleManager;
    @Inject SignalProxy mSignalProxy;
    @Inject DrawingManager mDrawingManager;
    @Inject FieldMaskingManager mFieldMaskingManager;
    @Inject PhoneListener mPhoneListener;
    @Inject PermissionsManager mPermissionsManager;
    @Inject OnboardingManager mOnboardingManager;
    @Inject NetworkCheckManager mNetworkCheckManager;
    @Inject DialogController mDialogController;
    @Inject ContainerManager mContainerManager;
    @Inject VideoManager mVideoManager;
    @Inject SoundManager mSoundManager;
    @Inject ToastManager mToastManager;
    @Inject AgentToaster mAgentToaster;

    /**
     * Null until the first usable start intent; a non-null value is what marks the graph as built.
     */
    private ServiceComponent mServiceComponent;
    private SosLogger mLogger;
    /**
     * Exists from construction, so binds succeed before any start, but its calls reach injected
     * fields that stay null until initialize has run.
     */
    private final SosBinder mBinder = new SosBinder(this);
    private VersionInformation mVersionInformation;
    /**
     * Set when ENDED is first seen; it stops a second ShutdownEvent and keeps onDestroy from
     * asking to stop again.
     */
    private boolean mShutdown;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initialize(intent);
        // If the process is killed, the system does not restart the service unless start intents
        // are still pending, so a lost session is not rebuilt without its options.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Builds the graph once, from the start intent that carries the session's options and
     * configuration, then starts every component and the lifecycle.
     */
    private void initialize(Intent intent) {
        // A second start command is ignored, so options in later intents are dropped; a null
        // intent leaves the service without a graph.
        if (mServiceComponent != null || intent == null) {
            return;
        }
        // Either extra may be absent and then comes back null; both go to the module as they are.
        SosOptions options = (SosOptions) intent.getSerializableExtra(SosOptions.INTENT_TAG);
        SosConfiguration configuration = (SosConfiguration) intent.getSerializableExtra(SosConfiguration.INTENT_TAG);
        log.trace("Starting SOS service");

        mServiceComponent = DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this, options, configuration))
                .build();
        // Fills every @Inject field; all code below relies on them, so this must come first.
        mServiceComponent.inject(this);

        // Built after injection because it needs the bus, the end-reason tracker and the
        // share-type manager; the version information is loaded here on first use.
        mLogger = new SosLogger.Builder()
                .context(this)
                .options(options)
                .configuration(configuration)
                .eventBus(mBus)
                .endReasonTracker(mEndReasonTracker)
                .shareTypeManager(mShareTypeManager)
                .versionInformation(getVersionInfo())
                .build();
        mLogger.start();

        // Components are set up before the service registers on the bus; moving the register call
        // above this would let teardown run before the components have handled ShutdownEvent.
        Components.setupAll(this);
        mBus.register(this);
        // Hands this session's bus to the process-wide activity tracker singleton.
        ActivityTracker.getInstance().setBus(mBus);
        mLifecycleEvaluator.setInitialMetrics();
    }

    /**
     * Asks the session to wind down; the service stops once the lifecycle has ended.
     */
    void stopSos() {
        mBus.post(new ServiceEvent.Ending());
    }

    public void onEvent(LifecycleEvent.NewState event) {
        // Only the first ENDED counts; a later ENDED, or any other state, does nothing.
        if (event.getState() == LifecycleState.ENDED && !mShutdown) {
            mShutdown = true;
            log.trace("Shutting down SOS service");
            // The end reason is read once, at this point, and carried in the event to every
            // subscriber.
            mBus.post(new ShutdownEvent(mEndReasonTracker.getEndReason()));
        }
    }

    /**
     * The service registers on the bus after its components, so it hears the shutdown last and
     * tears them down once each has had it.
     */
    public void onEvent(ShutdownEvent event) {
        // Unregistering first means no further event reaches this service while the components are
        // torn down.
        mBus.unregister(this);
        Components.teardownAll(this);
        // The logger stops only after teardown, so it is still running while the components shut
        // down.
        mLogger.stop();
        // stopSelf leads to onDestroy, where mShutdown is already true, so no Ending is posted
        // again.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // When the service is destroyed while a session is still running, an Ending is posted so
        // the session winds down; if the graph was never built there is no bus, and nothing is
        // posted.
        if (mServiceComponent != null && !mShutdown) {
            stopSos();
        }
        super.onDestroy();
    }

    @Override
    public ServiceComponent getServiceComponent() {
        // Null until initialize has built the graph from the first start intent.
        return mServiceComponent;
    }

    public VersionInformation getVersionInfo() {
        // Loaded once from the device and app, then cached for the life of this service.
        if (mVersionInformation == null) {
            DeviceInfoLoader loader = new DeviceInfoLoader.Builder().with(this).build();
            mVersionInformation = new VersionInformation(loader.getAppName(), loader.getAppVersion(),
                    Sos.getVersion(), loader.getDeviceInfo(), loader.getDeviceOsVersion());
        }
        return mVersionInformation;
    }

    /**
     * The halo in the usual mode; the full-screen video in field-services mode, which has no halo.
     */
    public AgentDimensions getAgentDimensions() {
        // The choice rests only on whether the injected container is null.
        return mContainer != null ? mContainer : mVideoManager;
    }

    public BackgroundTracker getBackgroundTracker() {
        return mBackgroundTracker;
    }
}
