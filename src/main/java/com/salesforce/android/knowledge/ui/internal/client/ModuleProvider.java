/*
 * Supplies the collaborators KnowledgeUIClientImpl builds in its constructor, so another
 * implementation can provide different instances. Methods taking the client receive it while its
 * constructor is still running, so they may use only fields the constructor has already assigned.
 */
package com.salesforce.android.knowledge.ui.internal.client;

import com.salesforce.android.knowledge.ui.internal.activity.FragmentLoader;
import com.salesforce.android.knowledge.ui.internal.logging.LiveAgentKnowledgeLogger;
import com.salesforce.android.knowledge.ui.internal.minimize.MinimizeControl;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;
import com.salesforce.android.knowledge.ui.internal.presenter.PresenterFactory;
import com.salesforce.android.service.common.utilities.activity.ActivityTracker;

/**
 * A factory for all dependencies of {@link KnowledgeUIClientImpl} that require concrete impl
 * references (i.e., implements clause).
 */
interface ModuleProvider {

    MinimizeControl getMinimizeControl(KnowledgeUIClientImpl uiClient);

    Navigator getNavigator(KnowledgeUIClientImpl uiClient, Navigator.Listener... listeners);

    PresenterFactory getPresenterFactory(KnowledgeUIClientImpl uiClient);

    FragmentLoader getFragmentLoader();

    ActivityTracker getActivityTracker();

    LiveAgentKnowledgeLogger getLiveAgentLogger(KnowledgeUIClientImpl uiClient);

}
