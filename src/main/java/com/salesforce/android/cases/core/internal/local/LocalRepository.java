/*
 * Declares the on-device storage contract for case data, with no implementation here. Most kinds
 * of data come as a pair: a getter that takes a request object, and a set or store method that
 * takes the same request type plus the value, so reads and writes of one kind share a key type.
 * Communities are read without a request. Last-read dates and hidden flags are kept per case id in
 * maps. Every method except clearCache returns an Async, so callers attach to it for the outcome
 * instead of getting a value directly.
 */
package com.salesforce.android.cases.core.internal.local;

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
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Local store of case data, keyed by the requests that produced it.
 * Reads and writes complete asynchronously through {@link Async}.
 */
public interface LocalRepository {
    
    /**
     * The only member that returns no Async, so callers get no completion signal for a clear.
     */
    void clearCache();
    
    Async<DefaultValues> getDefaultValues(DefaultValuesRequest request);
    Async<Void> setDefaultValues(DefaultValuesRequest request, DefaultValues values);

    Async<CaseLayoutData> getCaseLayoutData(CreateCaseQuickActionRequest request);
    Async<Void> setCaseLayoutData(CreateCaseQuickActionRequest request, CaseLayoutData layoutData);

    /**
     * Unlike its setter, this read takes no request, so stored communities are fetched without a
     * key.
     */
    Async<List<Community>> getCommunities();
    Async<Void> setCommunities(CommunitiesListRequest request, List<Community> communities);

    Async<List<CaseListRecord>> getCaseList(CaseListRequest request);
    Async<Void> setCaseList(CaseListRequest request, List<CaseListRecord> list);

    Async<CaseFeed> getCaseFeed(CaseFeedRequest request);
    Async<Void> setCaseFeed(CaseFeedRequest request, CaseFeed feed);

    Async<CaseDetailRecord> getCaseDetail(CaseDetailRequest request);
    Async<Void> setCaseDetail(CaseDetailRequest request, CaseDetailRecord detail);

    Async<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request);
    Async<Void> setListViewDescribe(ListViewDescribeRequest request, ListViewDescribe describe);

    Async<String> getListViewId(ListViewRequest request);
    Async<Void> storeListViewId(ListViewRequest request, String listViewId);

    Async<String> getListViewLabel(ListViewRequest request);
    Async<Void> storeListViewLabel(ListViewRequest request, String name);

    Async<String> getCommunityId(CommunityIdRequest request);
    Async<Void> storeCommunityId(CommunityIdRequest request, String communityId);

    /**
     * This read and its write are keyed by case id strings, not request objects, and the read
     * yields the whole id-to-date map at once.
     */
    Async<Map<String, Date>> getCaseLastReadDates();
    Async<Void> setCaseLastReadDate(String id, Date date);

    Async<Map<String, Boolean>> getCaseHiddenStatus();
    Async<Void> setCaseHidden(String id, boolean hidden);
}
