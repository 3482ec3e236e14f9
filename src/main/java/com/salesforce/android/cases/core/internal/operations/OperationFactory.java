/*
 * Builds one operation per kind of case data. Most are anonymous CaseFetchSaveOp subclasses whose
 * three hooks forward to LocalRepository reads and writes and to RemoteRepository calls, while
 * FetchSaveOp decides which hooks run and when. Three network hooks do more work: the community-id
 * and list-view-id lookups fetch a whole list and pick one entry from it, and the case list merges
 * cached hidden flags and read dates into fresh records. The complete case feed returns a
 * CompleteCaseFeedOp instead, which receives this factory back so it can build its child
 * operations here. The create-case action name given at construction is used only for that
 * operation.
 */
package com.salesforce.android.cases.core.internal.operations;

import com.salesforce.android.cases.core.internal.local.LocalRepository;
import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CaseDetailRecord;
import com.salesforce.android.cases.core.model.CaseFeed;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CaseListRecord;
import com.salesforce.android.cases.core.model.Community;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.core.model.ListView;
import com.salesforce.android.cases.core.model.ListViewDescribe;
import com.salesforce.android.cases.core.requests.CaseDetailRequest;
import com.salesforce.android.cases.core.requests.CaseFeedRequest;
import com.salesforce.android.cases.core.requests.CaseListRequest;
import com.salesforce.android.cases.core.requests.CommunitiesListRequest;
import com.salesforce.android.cases.core.requests.CommunityIdRequest;
import com.salesforce.android.cases.core.requests.CompleteCaseFeedRequest;
import com.salesforce.android.cases.core.requests.CreateCaseQuickActionRequest;
import com.salesforce.android.cases.core.requests.DefaultValuesRequest;
import com.salesforce.android.cases.core.requests.ListViewDescribeRequest;
import com.salesforce.android.cases.core.requests.ListViewRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Makes the operation behind each CaseClient call: where the answer is cached, a fetch-save
 * between the case database and the community.
 */
public class OperationFactory {

    /**
     * Handed to CompleteCaseFeedOp, which uses it to build both the create-case layout request and
     * the default-values request.
     */
    private final String createCaseActionName;

    public OperationFactory(String createCaseActionName) {
        this.createCaseActionName = createCaseActionName;
    }

    /**
     * This is the pattern the plain operations share. fetchFromDb and fetchFromHttp forward the
     * request they receive to the matching repository read. writeToDb stores a result through the
     * matching setter, together with the same request. Which hooks run, and in what order, is left
     * to FetchSaveOp.
     */
    public Operation<CaseFeed> getCaseFeed(CaseFeedRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<CaseFeedRequest, CaseFeed>(request, local, remote) {
            @Override
            protected Async<CaseFeed> fetchFromDb(CaseFeedRequest r) {
                return local.getCaseFeed(r);
            }

            @Override
            protected Async<CaseFeed> fetchFromHttp(CaseFeedRequest r) {
                return remote.getCaseFeed(r);
            }

            @Override
            protected Async<Void> writeToDb(CaseFeedRequest r, CaseFeed result) {
                return local.setCaseFeed(r, result);
            }
        };
    }

    /**
     * Same forwarding pattern; the request carries the case id its builder was given, as
     * CompleteCaseFeedOp does with the feed request's case id.
     */
    public Operation<CaseDetailRecord> getCaseDetail(CaseDetailRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<CaseDetailRequest, CaseDetailRecord>(request, local, remote) {
            @Override
            protected Async<CaseDetailRecord> fetchFromDb(CaseDetailRequest r) {
                return local.getCaseDetail(r);
            }

            @Override
            protected Async<CaseDetailRecord> fetchFromHttp(CaseDetailRequest r) {
                return remote.getCaseDetail(r);
            }

            @Override
            protected Async<Void> writeToDb(CaseDetailRequest r, CaseDetailRecord result) {
                return local.setCaseDetail(r, result);
            }
        };
    }

    /**
     * Neither fetch looks at the communities request; both return the full list. The request is
     * passed along only when the result is written.
     */
    public Operation<List<Community>> getCommunities(CommunitiesListRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<CommunitiesListRequest, List<Community>>(request, local, remote) {
            @Override
            protected Async<List<Community>> fetchFromDb(CommunitiesListRequest r) {
                return local.getCommunities();
            }

            @Override
            protected Async<List<Community>> fetchFromHttp(CommunitiesListRequest r) {
                return remote.getCommunities();
            }

            @Override
            protected Async<Void> writeToDb(CommunitiesListRequest r, List<Community> result) {
                return local.setCommunities(r, result);
            }
        };
    }

    /**
     * The id of the community whose site URL is the request's; an error when there is none.
     */
    public Operation<String> getCommunityId(CommunityIdRequest request, LocalRepository local, RemoteRepository remote) {
        // Both paths match on the site URL. The cached path asks LocalRepository by request, while
        // the network path makes the match itself over the full list.
        return new CaseFetchSaveOp<CommunityIdRequest, String>(request, local, remote) {
            @Override
            protected Async<String> fetchFromDb(CommunityIdRequest r) {
                return local.getCommunityId(r);
            }

            @Override
            protected Async<String> fetchFromHttp(final CommunityIdRequest r) {
                // Downloads every community and searches it in memory. The list itself is not
                // written here; writeToDb stores only the matching id, through storeCommunityId.
                return remote.getCommunities().map(new Function<List<Community>, String>() {
                    @Override
                    public String apply(List<Community> communities) {
                        for (Community community : communities) {
                            // equals makes an exact, case-sensitive match, and the first community
                            // in list order wins. A null URL in the request matches nothing and
                            // ends in the exception below. A community with a null site URL would
                            // throw NullPointerException here.
                            if (community.getSiteUrl().equals(r.getCommunityUrl())) {
                                return community.getId();
                            }
                        }
                        // This is also reached for an empty list, since zero communities means no
                        // match; the message names the URL that was sought.
                        throw new IllegalArgumentException("No community has the site URL " + r.getCommunityUrl());
                    }
                });
            }

            @Override
            protected Async<Void> writeToDb(CommunityIdRequest r, String result) {
                return local.storeCommunityId(r, result);
            }
        };
    }

    /**
     * The id of the Case list view whose developer name is the request's case list name; an error
     * when there is none.
     */
    public Operation<String> getListViewId(ListViewRequest request, LocalRepository local, RemoteRepository remote) {
        // Same shape as getCommunityId, but the lookup is keyed by the request's case list name
        // and the network path searches the Case list views.
        return new CaseFetchSaveOp<ListViewRequest, String>(request, local, remote) {
            @Override
            protected Async<String> fetchFromDb(ListViewRequest r) {
                return local.getListViewId(r);
            }

            @Override
            protected Async<String> fetchFromHttp(final ListViewRequest r) {
                // Fetches every Case list view and keeps only the id of the match; writeToDb
                // stores that id through storeListViewId.
                return remote.getCaseListViews().map(new Function<List<ListView>, String>() {
                    @Override
                    public String apply(List<ListView> listViews) {
                        for (ListView listView : listViews) {
                            // Matches on the developer name, exactly and case-sensitively; the
                            // first list view in list order with that name wins.
                            if (listView.getDeveloperName().equals(r.getCaseListName())) {
                                return listView.getId();
                            }
                        }
                        // An empty list of views ends here as well, with the sought name in the
                        // message.
                        throw new IllegalArgumentException("No Case list view is named " + r.getCaseListName());
                    }
                });
            }

            @Override
            protected Async<Void> writeToDb(ListViewRequest r, String result) {
                return local.storeListViewId(r, result);
            }
        };
    }

    /**
     * Plain forwarding operation; parsing the query into a filter condition happens elsewhere,
     * when the response is turned into a model.
     */
    public Operation<ListViewDescribe> getListViewDescribe(ListViewDescribeRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<ListViewDescribeRequest, ListViewDescribe>(request, local, remote) {
            @Override
            protected Async<ListViewDescribe> fetchFromDb(ListViewDescribeRequest r) {
                return local.getListViewDescribe(r);
            }

            @Override
            protected Async<ListViewDescribe> fetchFromHttp(ListViewDescribeRequest r) {
                return remote.getListViewDescribe(r);
            }

            @Override
            protected Async<Void> writeToDb(ListViewDescribeRequest r, ListViewDescribe result) {
                return local.setListViewDescribe(r, result);
            }
        };
    }

    /**
     * The cases from the community carry the user's hidden flags and read state from the cache.
     */
    public Operation<List<CaseListRecord>> getCaseList(CaseListRequest request, LocalRepository local, RemoteRepository remote) {
        // The cached path returns the stored case list as it is. The network path enriches the
        // fresh records first, so what writeToDb receives from it already has the flags merged in.
        return new CaseFetchSaveOp<CaseListRequest, List<CaseListRecord>>(request, local, remote) {
            @Override
            protected Async<List<CaseListRecord>> fetchFromDb(CaseListRequest r) {
                return local.getCaseList(r);
            }

            @Override
            protected Async<List<CaseListRecord>> fetchFromHttp(CaseListRequest r) {
                // Three steps run in sequence, each starting only after the previous Async gives
                // its value: the case list from the community, then the cached hidden map, then
                // the cached last-read dates. The records are then updated in place and returned.
                return remote.getCaseList(r).chain(new Function<List<CaseListRecord>, Async<List<CaseListRecord>>>() {
                    @Override
                    public Async<List<CaseListRecord>> apply(final List<CaseListRecord> records) {
                        return local.getCaseHiddenStatus().chain(new Function<Map<String, Boolean>, Async<List<CaseListRecord>>>() {
                            @Override
                            public Async<List<CaseListRecord>> apply(final Map<String, Boolean> hidden) {
                                return local.getCaseLastReadDates().map(new Function<Map<String, Date>, List<CaseListRecord>>() {
                                    @Override
                                    public List<CaseListRecord> apply(Map<String, Date> lastRead) {
                                        for (CaseListRecord record : records) {
                                            // Only a stored true hides a case. A case that is
                                            // missing from the map, or mapped to null or false,
                                            // ends up visible.
                                            Boolean isHidden = hidden.get(record.getId());
                                            record.setHidden(isHidden != null && isHidden);
                                            Date read = lastRead.get(record.getId());
                                            // A case is unread when it has no read date, or when
                                            // it was modified after that date. Because after is
                                            // strict, a modification time equal to the read time
                                            // counts as read. A record with no modified date but
                                            // with a read date also counts as read.
                                            record.setUnread(read == null || (record.getLastModifiedDate() != null
                                                    && record.getLastModifiedDate().after(read)));
                                        }
                                        return records;
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            protected Async<Void> writeToDb(CaseListRequest r, List<CaseListRecord> result) {
                // When FetchSaveOp writes a network result, it is these records with hidden and
                // unread already set, so the cache keeps the merged state.
                return local.setCaseList(r, result);
            }
        };
    }

    /**
     * Plain forwarding operation, keyed by the create-case action name carried in the request.
     */
    public Operation<CaseLayoutData> getCreateCaseLayoutData(CreateCaseQuickActionRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<CreateCaseQuickActionRequest, CaseLayoutData>(request, local, remote) {
            @Override
            protected Async<CaseLayoutData> fetchFromDb(CreateCaseQuickActionRequest r) {
                return local.getCaseLayoutData(r);
            }

            @Override
            protected Async<CaseLayoutData> fetchFromHttp(CreateCaseQuickActionRequest r) {
                return remote.getCreateCaseLayoutData(r);
            }

            @Override
            protected Async<Void> writeToDb(CreateCaseQuickActionRequest r, CaseLayoutData result) {
                return local.setCaseLayoutData(r, result);
            }
        };
    }

    /**
     * Plain forwarding operation; CompleteCaseFeedOp builds its request with the same action name
     * it uses for the layout request.
     */
    public Operation<DefaultValues> getDefaultValues(DefaultValuesRequest request, LocalRepository local, RemoteRepository remote) {
        return new CaseFetchSaveOp<DefaultValuesRequest, DefaultValues>(request, local, remote) {
            @Override
            protected Async<DefaultValues> fetchFromDb(DefaultValuesRequest r) {
                return local.getDefaultValues(r);
            }

            @Override
            protected Async<DefaultValues> fetchFromHttp(DefaultValuesRequest r) {
                return remote.getDefaultValues(r);
            }

            @Override
            protected Async<Void> writeToDb(DefaultValuesRequest r, DefaultValues result) {
                return local.setDefaultValues(r, result);
            }
        };
    }

    /**
     * Not a fetch-save operation: the result starts child operations built by this same factory
     * and combines their answers.
     */
    public Operation<CompleteCaseFeed> getCompleteCaseFeed(CompleteCaseFeedRequest request, LocalRepository local, RemoteRepository remote) {
        return new CompleteCaseFeedOp(request, createCaseActionName, this, local, remote);
    }
}
