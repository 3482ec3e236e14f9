/*
 * Turns a configuration into a case client. configure only stores the configuration. createClient
 * builds the user's case database and a remote repository from the application context, then
 * passes both to CaseClientImpl. It also passes an OperationFactory for the configured create-case
 * action and the configured client callbacks.
 */
package com.salesforce.android.cases.core;

import android.content.Context;

import com.salesforce.android.cases.core.internal.client.CaseClientImpl;
import com.salesforce.android.cases.core.internal.local.CaseDatabase;
import com.salesforce.android.cases.core.internal.operations.OperationFactory;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/**
 * Entry point of the cases library: {@code CaseCore.configure(configuration).createClient(context)}
 * gives a CaseClient over the user's case database and the configured community.
 */
public class CaseCore {

    private final CaseConfiguration configuration;

    private CaseCore(CaseConfiguration configuration) {
        this.configuration = configuration;
    }

    public static CaseCore configure(CaseConfiguration configuration) {
        return new CaseCore(configuration);
    }

    public Async<CaseClient> createClient(Context context) {
        try {
            // Only the application context reaches the database and repository, whichever context
            // the caller passed in.
            Context appContext = context.getApplicationContext();
            CaseDatabase local = new CaseDatabase.Builder()
                    .with(appContext)
                    .forUser(configuration.getAuthenticatedUser())
                    .build();
            RemoteRepository remote = RemoteRepository.builder(appContext, configuration).build();
            return BasicAsync.<CaseClient>immediate(new CaseClientImpl(local, remote,
                    new OperationFactory(configuration.getCreateCaseActionName()), configuration.getCaseClientCallbacks()));
        } catch (Exception e) {
            // Any exception while building the database, the repository or the client comes back
            // as a failed Async instead of being thrown to the caller.
            return BasicAsync.error(e);
        }
    }
}
