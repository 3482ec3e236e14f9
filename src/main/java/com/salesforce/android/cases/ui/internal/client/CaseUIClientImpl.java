package com.salesforce.android.cases.ui.internal.client;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedPresenterProvider;
import com.salesforce.android.cases.ui.internal.features.shared.manager.PresenterManager;

/**
 * The UI client: the case client, the configuration, and the presenters that outlive their
 * screens.
 */
public class CaseUIClientImpl implements CaseUIClient {

    private final CaseClient caseClient;
    private final CaseConfiguration configuration;
    /**
     * One manager per UI client, so presenters live only as long as this client; a new client
     * after configure() starts with none.
     */
    private final PresenterManager presenterManager = new PresenterManager(new CaseFeedPresenterProvider());

    /**
     * The configuration is the one the client was created from, which CaseUI captures.
     */
    public CaseUIClientImpl(CaseClient caseClient, CaseConfiguration configuration) {
        this.caseClient = caseClient;
        this.configuration = configuration;
    }

    @Override
    public CaseClient getCaseClient() {
        return caseClient;
    }

    public CaseConfiguration getConfiguration() {
        return configuration;
    }

    public PresenterManager getPresenterManager() {
        return presenterManager;
    }
}
