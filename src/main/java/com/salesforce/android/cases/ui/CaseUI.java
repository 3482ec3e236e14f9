package com.salesforce.android.cases.ui;

import android.content.Context;

import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.core.CaseConfiguration;
import com.salesforce.android.cases.core.CaseCore;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.validation.Arguments;

/**
 * Entry point of the cases UI: the host configures it once, then its screens get the UI client
 * through {@code CaseUI.with(context).uiClient()}; the client is made on first use and shared.
 */
public class CaseUI {

    private static CaseConfiguration configuration;
    private static Async<CaseUIClient> uiClient;

    private final Context context;

    private CaseUI(Context context) {
        // Keeps the application context, not an activity, because it is handed to a client cached
        // in a static field.
        this.context = context.getApplicationContext();
    }

    /**
     * Dropping the cached client makes the next uiClient() call build one against the new
     * configuration.
     */
    public static synchronized void configure(CaseConfiguration caseConfiguration) {
        configuration = caseConfiguration;
        uiClient = null;
    }

    public static CaseUI with(Context context) {
        return new CaseUI(context);
    }

    public Async<CaseUIClient> uiClient() {
        synchronized (CaseUI.class) {
            Arguments.checkNotNull(configuration, "CaseUI.configure must be called first");
            // A failed client is rebuilt on the next call, so a single failure is not cached for
            // good.
            if (uiClient == null || uiClient.hasFailed()) {
                // Captured so the mapped client gets the configuration it was created with, even
                // if configure runs before the async finishes.
                final CaseConfiguration config = configuration;
                uiClient = CaseCore.configure(config).createClient(context).map(new Function<CaseClient, CaseUIClient>() {
                    @Override
                    public CaseUIClient apply(CaseClient client) {
                        return new CaseUIClientImpl(client, config);
                    }
                });
            }
            return uiClient;
        }
    }
}
