/*
 * Runs the knowledge UI session: it launches the knowledge activity, follows that activity's
 * lifecycle through ActivityTracker callbacks, and tears everything down on close. The constructor
 * gets its collaborators from a ModuleProvider, several of which are handed this client while it
 * is still being built. launchHome registers the lifecycle listeners and starts the activity. The
 * create callback then records the activity reference, and the start callback attaches view
 * additions, initializes the navigator and loads the main fragment. closeUI reverses this: it
 * unhooks the tracker, destroys the minimize and navigator state, notifies close listeners and
 * finishes the activity, clearing the reference so a later launch can start again.
 */
package com.salesforce.android.knowledge.ui.internal.client;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.KnowledgeCssProvider;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;
import com.salesforce.android.knowledge.ui.KnowledgeJsProvider;
import com.salesforce.android.knowledge.ui.KnowledgeUIAnalyticsEmit;
import com.salesforce.android.knowledge.ui.KnowledgeUIClient;
import com.salesforce.android.knowledge.ui.KnowledgeUIConfiguration;
import com.salesforce.android.knowledge.ui.KnowledgeViewAddition;
import com.salesforce.android.knowledge.ui.internal.CssProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.ImageProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.JsProviderWrapper;
import com.salesforce.android.knowledge.ui.internal.activity.FragmentLoader;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.knowledge.ui.internal.logging.LiveAgentKnowledgeLogger;
import com.salesforce.android.knowledge.ui.internal.minimize.MinimizeControl;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;
import com.salesforce.android.knowledge.ui.internal.presenter.PresenterFactory;
import com.salesforce.android.knowledge.ui.internal.util.Connectivity;
import com.salesforce.android.service.common.utilities.activity.ActivityReference;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;
import com.salesforce.android.service.common.utilities.functional.Consumer;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KnowledgeUIClientImpl implements KnowledgeUIClient, ActivityTracker.OnCreateListener,
        ActivityTracker.OnStartListener, ActivityTracker.OnDestroyListener {

    private static final ServiceLogger mServiceLogger = ServiceLogging.getLogger(KnowledgeUIClientImpl.class);

    private final KnowledgeClient mKnowledgeCoreClient;
    private final KnowledgeUIConfiguration mConfiguration;
    /**
     * One controller per configured view addition; they are also registered as navigator listeners
     * and attached to each started knowledge activity.
     */
    private final Set<ViewAdditionController> mViewAdditionControllers = new HashSet<>();
    private final PresenterFactory mPresenterFactory;
    private final ActivityTracker mActivityTracker;
    private final FragmentLoader mFragmentLoader;
    private final Navigator mNavigator;
    private final MinimizeControl mMinimizeControl;
    private final LiveAgentKnowledgeLogger mLogger;

    private final KnowledgeImageProvider mImageProvider;
    private final KnowledgeCssProvider mCssProvider;
    private final KnowledgeJsProvider mJsProvider;

    /**
     * Backed by a ConcurrentHashMap, so closeUI can iterate while listeners are added or removed
     * without a ConcurrentModificationException.
     */
    private final Set<OnCloseListener> mOnCloseListeners
            = Collections.newSetFromMap(new ConcurrentHashMap<OnCloseListener, Boolean>());

    /**
     * The activity reference that KnowledgeUI manages. Changes as the Activity stack changes.
     */
    ActivityReference<KnowledgeActivity> mActivityReference = ActivityReference.none();


    private KnowledgeUIClientImpl(KnowledgeUIConfiguration configuration,
                                  KnowledgeClient knowledgeCoreClient,
                                  Set<KnowledgeViewAddition> viewAdditions,
                                  ModuleProvider moduleProvider) {
        mConfiguration = configuration;
        mKnowledgeCoreClient = knowledgeCoreClient;
        for (KnowledgeViewAddition viewAddition : viewAdditions) {
            mViewAdditionControllers.add(new ViewAdditionController(viewAddition));
        }
        // Tracker and fragment loader are fetched first because the loader is registered as a
        // navigator listener below.
        mActivityTracker = moduleProvider.getActivityTracker();
        mFragmentLoader = moduleProvider.getFragmentLoader();

        mMinimizeControl = moduleProvider.getMinimizeControl(this);
        mPresenterFactory = moduleProvider.getPresenterFactory(this);
        // The logger provider reads the core client, configuration and activity tracker from this
        // partly built client, so those three fields must be assigned before this line.
        mLogger = moduleProvider.getLiveAgentLogger(this);
        // The navigator listeners are every view addition controller plus the fragment loader,
        // passed as an array to the provider.
        Set<Navigator.Listener> navigationListeners = new HashSet<>();
        navigationListeners.addAll(mViewAdditionControllers);
        navigationListeners.add(mFragmentLoader);
        mNavigator = moduleProvider.getNavigator(this,
                navigationListeners.toArray(new Navigator.Listener[navigationListeners.size()]));

        // User-supplied providers from the configuration are wrapped before being exposed through
        // the getters.
        mImageProvider = ImageProviderWrapper.create(mConfiguration.getImageProvider());
        mCssProvider = CssProviderWrapper.create(mConfiguration.getCssProvider());
        mJsProvider = JsProviderWrapper.create(mConfiguration.getJsProvider());
    }

    public static KnowledgeUIClientImpl create(KnowledgeUIConfiguration configuration,
                                               KnowledgeClient knowledgeCoreClient,
                                               Set<KnowledgeViewAddition> viewAdditions) {
        // The public factory always uses the runtime provider; the package-level overload below
        // accepts any ModuleProvider.
        return new KnowledgeUIClientImpl(configuration, knowledgeCoreClient, viewAdditions, new RuntimeModuleProvider());
    }

    static KnowledgeUIClientImpl create(KnowledgeUIConfiguration configuration,
                                        KnowledgeClient knowledgeCoreClient,
                                        Set<KnowledgeViewAddition> viewAdditions,
                                        ModuleProvider moduleProvider) {
        return new KnowledgeUIClientImpl(configuration, knowledgeCoreClient, viewAdditions, moduleProvider);
    }

    @Override
    public void close() {
        closeUI();
    }

    @Override
    public void launchHome(Activity originActivity) {
        // We've already got the UI open. Don't do anything.
        if (mActivityReference.isPresent()) {
            return;
        }

        // A minimized session is brought back with maximize instead of launching a second
        // activity.
        if (mMinimizeControl.isMinimized()) {
            mMinimizeControl.maximize(originActivity);
            return;
        }

        // Listeners are registered before the activity starts so its create and start callbacks
        // are caught and reach this client.
        mActivityTracker.onCreate(this)
            .onStart(this)
            .onDestroy(this);

        mActivityTracker.setForegroundActivity(originActivity);
        // Registered with the application context, which outlives the origin activity.
        mActivityTracker.register(originActivity.getApplicationContext());

        mLogger.start(originActivity.getApplicationContext());

        startActivity(originActivity);
    }

    @Override
    public void launchArticle(Activity originActivity, ArticleSummary article) {
        // Whether the UI was already open, minimized or newly launched, the article detail is
        // still pushed onto the navigator.
        launchHome(originActivity);
        mNavigator.launchArticleDetail(article);
    }

    @Override
    public KnowledgeClient getKnowledgeCoreClient() {
        return mKnowledgeCoreClient;
    }

    @Override
    public KnowledgeUIConfiguration getConfiguration() {
        return mConfiguration;
    }

    @Override
    public KnowledgeImageProvider getImageProvider() {
        return mImageProvider;
    }

    @Override
    public KnowledgeCssProvider getCssProvider() {
        return mCssProvider;
    }

    @Override
    public KnowledgeJsProvider getJsProvider() {
        return mJsProvider;
    }

    @Override
    public void addOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListeners.add(onCloseListener);
    }

    @Override
    public void removeOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListeners.remove(onCloseListener);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            KnowledgeActivity ka = (KnowledgeActivity) activity;
            // The activity gets this client before the reference is recorded, so it can reach the
            // client from its own lifecycle.
            ka.setUIClient(this);

            mActivityReference = ActivityReference.create(ka);
        }
    }

    @Override
    public void onActivityStart(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            KnowledgeActivity ka = (KnowledgeActivity) activity;

            // View additions are attached before the navigator is initialized, using the
            // navigator's current scene at that moment.
            for (ViewAdditionController viewAddition : mViewAdditionControllers) {
                viewAddition.addToActivity(ka, mNavigator.getCurrentScene());
            }

            // The navigator is initialized with the configured root data category before the main
            // fragment is loaded.
            mNavigator.initialize(activity, mConfiguration.getRootDataCategory());

            // Load the main fragment
            mFragmentLoader.loadFragmentInto(ka);
        }
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        if (activity instanceof KnowledgeActivity) {
            // Only knowledge activities reach clearIfSame, passing the destroyed instance.
            mActivityReference.clearIfSame((KnowledgeActivity) activity);
        }
    }

    public PresenterFactory getPresenterFactory() {
        return mPresenterFactory;
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    public MinimizeControl getMinimizeControl() {
        return mMinimizeControl;
    }

    public ActivityTracker getActivityTracker() {
        return mActivityTracker;
    }

    public void startActivity(Context context) {
        KnowledgeActivity.launch(context);
    }

    public void finishActivity() {
        // Does nothing when no activity is referenced; otherwise the reference is cleared after
        // finish so launchHome no longer sees the UI as open.
        mActivityReference.ifPresent(new Consumer<AppCompatActivity>() {
            @Override
            public void consume(AppCompatActivity activity) {
                activity.finish();
                mActivityReference.clear();
            }
        });
    }

    public void onBackPressed() {
        mNavigator.navigateBack();
        // The navigator is checked after stepping back, so leaving the last scene closes the whole
        // UI.
        if (mNavigator.isEmpty()) {
            closeUI();
        }
    }

    public void closeUI() {
        // The user-close event is emitted first and the responseClosed event last, bracketing the
        // whole teardown.
        KnowledgeUIAnalyticsEmit.userClose();

        // The tracker is unhooked before teardown so later activity callbacks no longer reach this
        // client.
        mActivityTracker
                .removeOnCreate(this)
                .removeOnStart(this)
                .removeOnDestroy(this)
                .unregister();

        mActivityTracker.setForegroundActivity(null);

        mMinimizeControl.destroy();
        mNavigator.destroyAll();

        // Close listeners run after the minimize control and navigator are destroyed but before
        // the logger stops and the activity finishes.
        for (OnCloseListener listener : mOnCloseListeners) {
            listener.onClose();
        }

        mLogger.stop();

        finishActivity();

        KnowledgeUIAnalyticsEmit.responseClosed();
    }

    /**
     * @return true when a phone is connected to a network, otherwise false
     */
    public boolean isConnected(final Context context) {
        // Delegates the network check to Connectivity using the given context.
        return Connectivity.isConnected(context);
    }
}
