/*
 * Builds the real collaborators for KnowledgeUIClientImpl and returns a new instance on every
 * call. The navigator gets each listener passed in, and the logger is built from values read off
 * the client, so the client must already hold its core client, configuration and activity tracker
 * when getLiveAgentLogger is called.
 */
package com.salesforce.android.knowledge.ui.internal.client;

import com.salesforce.android.knowledge.ui.internal.activity.FragmentLoader;
import com.salesforce.android.knowledge.ui.internal.logging.LiveAgentKnowledgeLogger;
import com.salesforce.android.knowledge.ui.internal.minimize.MinimizeControl;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;
import com.salesforce.android.knowledge.ui.internal.presenter.PresenterFactory;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

/**
 * Default Runtime provider
 */
public class RuntimeModuleProvider implements ModuleProvider {
    @Override
    public ActivityTracker getActivityTracker() {
        return new ActivityTracker();
    }

    @Override
    public FragmentLoader getFragmentLoader() {
        return FragmentLoader.builder().build();
    }

    @Override
    public PresenterFactory getPresenterFactory(KnowledgeUIClientImpl uiClient) {
        return PresenterFactory.create(uiClient);
    }

    @Override
    public MinimizeControl getMinimizeControl(KnowledgeUIClientImpl uiClient) {
        return new MinimizeControl(uiClient);
    }

    @Override
    public Navigator getNavigator(KnowledgeUIClientImpl uiClient, Navigator.Listener... listeners) {
        Navigator.Builder builder = Navigator.builder(uiClient);

        // Listeners are added to the builder in the order they appear in the array.
        for (Navigator.Listener listener : listeners) {
            builder.listener(listener);
        }

        return builder.build();
    }

    @Override
    public LiveAgentKnowledgeLogger getLiveAgentLogger(KnowledgeUIClientImpl uiClient) {
        // Reads the community URL from the core client, the data category group and root category
        // from the configuration, and the client's activity tracker.
        return LiveAgentKnowledgeLogger.create(
                uiClient.getKnowledgeCoreClient().getCommunityUrl(),
                uiClient.getConfiguration().getDataCategoryGroupName(),
                uiClient.getConfiguration().getRootDataCategory(),
                uiClient.getActivityTracker());
    }
}
