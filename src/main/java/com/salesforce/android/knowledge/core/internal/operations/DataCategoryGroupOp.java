/*
 * Plugs data category groups into the KnowledgeFetchSaveOp flow by supplying the cache read, the
 * network read and the cache write for a DataCategoryGroupRequest. Both reads take the full group
 * list and keep only the group whose name equals the requested one.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.service.common.fetchsave.exceptions.NoCachedResultsException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

import java.util.NoSuchElementException;

/**
 * Fetches the one data category group named by the request, with its category trees. The server
 * and the cache both answer with every group; the named one is picked out of the list.
 */
class DataCategoryGroupOp extends KnowledgeFetchSaveOp<DataCategoryGroupRequest, DataCategoryGroup> {

    DataCategoryGroupOp(DataCategoryGroupRequest request, KnowledgeDatabase database, HttpService service) {
        super(request, database, service);
    }

    @Override
    protected Async<DataCategoryGroup> fetchFromDb(KnowledgeDatabase database, final DataCategoryGroupRequest request) {
        return database.retrieveDataCategoryGroupList()
                .map(new Function<DataCategoryGroupList, DataCategoryGroup>() {
                    @Override
                    public DataCategoryGroup apply(DataCategoryGroupList list) {
                        for (DataCategoryGroup group : list.getDataCategoryGroups()) {
                            // The match is a case-sensitive String.equals, and the first group
                            // with that name wins.
                            if (group.getName().equals(request.getDataCategoryGroupName())) {
                                return group;
                            }
                        }
                        throw new NoCachedResultsException();
                    }
                });
    }

    @Override
    protected Async<DataCategoryGroup> fetchFromHttp(HttpService service, final DataCategoryGroupRequest request) {
        return service.fetchDataCategoryGroups()
                .map(new Function<DataCategoryGroupsResponse, DataCategoryGroup>() {
                    @Override
                    public DataCategoryGroup apply(DataCategoryGroupsResponse response) {
                        for (DataCategoryGroupsResponse.DataCategoryGroup group : response.getDataCategoryGroups()) {
                            if (group.getName().equals(request.getDataCategoryGroupName())) {
                                return DataCategoryGroupModel.fromHttp(group);
                            }
                        }
                        // An absent group raises NoSuchElementException, not the cache-miss
                        // exception, and the message carries the requested name.
                        throw new NoSuchElementException("No data category group " + request.getDataCategoryGroupName());
                    }
                });
    }

    @Override
    protected Async<Void> writeToDb(KnowledgeDatabase database, DataCategoryGroupRequest request, DataCategoryGroup model) {
        // Only the selected group is passed on to be saved, not the whole response.
        return database.saveDataCategoryGroup(model);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Could not fetch DataCategoryGroup";
    }
}
