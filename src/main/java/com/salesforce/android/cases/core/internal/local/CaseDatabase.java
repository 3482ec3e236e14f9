/*
 * Serves the LocalRepository interface from one DatabaseService. Each set or store method wraps a
 * write operation in a DatabaseWriteJob, and each get method wraps a read operation in a
 * DatabaseReadJob. The job is submitted and its Async is returned, so results arrive through the
 * Async rather than as return values. The table work is split among CommunityOperation,
 * CaseOperation, CaseLayoutOperation and ListViewOperation; this class only picks the operation
 * and hands it the request and data. Instances come only from Builder, which needs a Context and
 * creates a per-user service with CaseDatabaseHelper unless one was injected.
 */
package com.salesforce.android.cases.core.internal.local;

import android.content.Context;

import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseService;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CaseDatabase implements LocalRepository {

    /**
     * The only state; every read and write job in this class is submitted to this one service.
     */
    private final DatabaseService databaseService;

    /**
     * build() has already set or created the builder's service, so this copies whichever one is in
     * place.
     */
    private CaseDatabase(Builder builder) {
        databaseService = builder.databaseService;
    }

    /**
     * Goes through the service's per-user clear, which for services made by Builder is tied to the
     * authenticated user's id.
     */
    @Override
    public void clearCache() {
        databaseService.clearCacheForCurrentUser();
    }

    @Override
    public Async<Void> setCommunities(CommunitiesListRequest request, List<Community> communities) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CommunityOperation.WriteCommunities(communities))
                .submit(databaseService);
    }

    @Override
    public Async<List<Community>> getCommunities() {
        // The no-class Builder form is used because a generic type like List<Community> has no
        // class literal under Java type erasure; builder(Class) is used below only for plain
        // result types.
        return new DatabaseReadJob.Builder<List<Community>>()
                .addOperation(new CommunityOperation.ReadCommunities())
                .submit(databaseService);
    }

    /**
     * Returns BasicAsync.immediate() instead of submitting a job, so no database work is queued
     * for this call.
     */
    @Override
    public Async<Void> storeCommunityId(CommunityIdRequest request, String communityId) {
        // Community ids are not written to the local cache.
        return BasicAsync.immediate();
    }

    @Override
    public Async<String> getCommunityId(CommunityIdRequest request) {
        return DatabaseReadJob.<String>builder(String.class)
                .addOperation(new CommunityOperation.GetCommunityId(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseDetail(CaseDetailRequest request, CaseDetailRecord caseDetailRecord) {
        // The request goes to the operation together with the record, so the write can be tied to
        // the request it came from.
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperation.WriteCaseDetail(request, caseDetailRecord))
                .submit(databaseService);
    }

    @Override
    public Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request) {
        return DatabaseReadJob.<CaseDetailRecord>builder(CaseDetailRecord.class)
                .addOperation(new CaseOperation.ReadCaseDetail(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseList(CaseListRequest request, List<CaseListRecord> caseListRecords) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperation.WriteCaseList(caseListRecords))
                .submit(databaseService);
    }

    /**
     * ReadCaseList is built without the request, so every CaseListRequest reads the same stored
     * list.
     */
    @Override
    public Async<List<CaseListRecord>> getCaseList(CaseListRequest request) {
        return new DatabaseReadJob.Builder<List<CaseListRecord>>()
                .addOperation(new CaseOperation.ReadCaseList())
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseFeed(CaseFeedRequest request, CaseFeed caseFeed) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperation.WriteCaseFeed(request, caseFeed))
                .submit(databaseService);
    }

    @Override
    public Async<CaseFeed> getCaseFeed(CaseFeedRequest request) {
        return DatabaseReadJob.<CaseFeed>builder(CaseFeed.class)
                .addOperation(new CaseOperation.ReadCaseFeed(request))
                .submit(databaseService);
    }

    /**
     * Writes one case's date; getCaseLastReadDates reads all stored dates back in a single job as
     * a map from String to Date.
     */
    @Override
    public Async<Void> setCaseLastReadDate(String caseId, Date date) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperation.WriteCaseLastReadDate(caseId, date))
                .submit(databaseService);
    }

    @Override
    public Async<Map<String, Date>> getCaseLastReadDates() {
        return new DatabaseReadJob.Builder<Map<String, Date>>()
                .addOperation(new CaseOperation.ReadCaseLastReadDates())
                .submit(databaseService);
    }

    /**
     * Hidden status is stored one case at a time and read back all together by getCaseHiddenStatus
     * as a map from String to Boolean.
     */
    @Override
    public Async<Void> setCaseHidden(String caseId, boolean isHidden) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseOperation.WriteCaseHiddenStatus(caseId, isHidden))
                .submit(databaseService);
    }

    @Override
    public Async<Map<String, Boolean>> getCaseHiddenStatus() {
        return new DatabaseReadJob.Builder<Map<String, Boolean>>()
                .addOperation(new CaseOperation.ReadCaseHiddenStatus())
                .submit(databaseService);
    }

    @Override
    public Async<Void> setCaseLayoutData(CreateCaseQuickActionRequest request, CaseLayoutData caseLayoutData) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseLayoutOperation.WriteCaseLayout(request, caseLayoutData))
                .submit(databaseService);
    }

    @Override
    public Async<CaseLayoutData> getCaseLayoutData(CreateCaseQuickActionRequest request) {
        return DatabaseReadJob.<CaseLayoutData>builder(CaseLayoutData.class)
                .addOperation(new CaseLayoutOperation.ReadCaseLayout(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setDefaultValues(DefaultValuesRequest request, DefaultValues defaultValues) {
        // Default values are stored through CaseLayoutOperation, the same class that stores the
        // layout.
        return new DatabaseWriteJob.Builder()
                .addOperation(new CaseLayoutOperation.WriteCaseLayoutDefaultValues(request, defaultValues))
                .submit(databaseService);
    }

    @Override
    public Async<DefaultValues> getDefaultValues(DefaultValuesRequest request) {
        return DatabaseReadJob.<DefaultValues>builder(DefaultValues.class)
                .addOperation(new CaseLayoutOperation.ReadCaseLayoutDefaultValues(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> storeListViewId(ListViewRequest request, String listViewId) {
        // The list view id and the label are written by separate operations, so each can be stored
        // and read on its own for a given request.
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperation.WriteListViewId(request, listViewId))
                .submit(databaseService);
    }

    @Override
    public Async<String> getListViewId(ListViewRequest request) {
        return DatabaseReadJob.<String>builder(String.class)
                .addOperation(new ListViewOperation.ReadListViewId(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> storeListViewLabel(ListViewRequest request, String label) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperation.WriteListViewLabel(request, label))
                .submit(databaseService);
    }

    @Override
    public Async<String> getListViewLabel(ListViewRequest request) {
        return DatabaseReadJob.<String>builder(String.class)
                .addOperation(new ListViewOperation.ReadListViewLabel(request))
                .submit(databaseService);
    }

    @Override
    public Async<Void> setListViewDescribe(ListViewDescribeRequest request, ListViewDescribe listViewDescribe) {
        return new DatabaseWriteJob.Builder()
                .addOperation(new ListViewOperation.WriteListViewDescribe(request, listViewDescribe))
                .submit(databaseService);
    }

    @Override
    public Async<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request) {
        return DatabaseReadJob.<ListViewDescribe>builder(ListViewDescribe.class)
                .addOperation(new ListViewOperation.ReadListViewDescribe(request))
                .submit(databaseService);
    }

    /**
     * Collects the inputs for CaseDatabase; its fields are package-private so build() and the
     * constructor can read them directly.
     */
    public static class Builder {

        Context context;
        AuthenticatedUser authUser;
        DatabaseService databaseService;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder forUser(AuthenticatedUser authUser) {
            this.authUser = authUser;
            return this;
        }

        /**
         * Package-private, so only code in this package can supply a ready-made service and skip
         * creating one.
         */
        Builder databaseService(DatabaseService databaseService) {
            this.databaseService = databaseService;
            return this;
        }

        public CaseDatabase build() {
            // Runs before the service check, so a Context is required even when a service was
            // injected.
            Arguments.checkNotNull(context);

            // With no authenticated user, forUser receives null as the user id.
            String authUserId = authUser == null ? null : authUser.getUserId();

            // The context, user id and CaseDatabaseHelper are used only here; an injected service
            // is used as is.
            if (databaseService == null) {
                databaseService = DatabaseService.builder()
                        .with(context)
                        .forUser(authUserId)
                        .databaseHelper(new CaseDatabaseHelper())
                        .build();
            }

            return new CaseDatabase(this);
        }
    }
}
