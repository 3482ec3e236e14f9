/*
 * Fetch-and-save operation for the full list of data category groups, using the database, the HTTP
 * service and the shared logic in KnowledgeFetchSaveOp. The HTTP response is converted into a
 * DataCategoryGroupList model, which is then saved as a whole.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupListRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

class DataCategoryGroupListOp extends KnowledgeFetchSaveOp<DataCategoryGroupListRequest, DataCategoryGroupList> {

    DataCategoryGroupListOp(DataCategoryGroupListRequest request, KnowledgeDatabase database, HttpService service) {
        super(request, database, service);
    }

    @Override
    protected Async<DataCategoryGroupList> fetchFromDb(KnowledgeDatabase database, DataCategoryGroupListRequest request) {
        // No field of the request is used; the whole stored group list is read back.
        return database.retrieveDataCategoryGroupList();
    }

    @Override
    protected Async<DataCategoryGroupList> fetchFromHttp(HttpService service, final DataCategoryGroupListRequest request) {
        return service.fetchDataCategoryGroups()
                .map(new Function<DataCategoryGroupsResponse, DataCategoryGroupList>() {
                    @Override
                    public DataCategoryGroupList apply(DataCategoryGroupsResponse response) {
                        // Conversion from the raw groups response to the public list model happens
                        // here so that the save and read paths both deal in DataCategoryGroupList.
                        return DataCategoryGroupListModel.fromHttp(response);
                    }
                });
    }

    @Override
    protected Async<Void> writeToDb(KnowledgeDatabase database, DataCategoryGroupListRequest request, DataCategoryGroupList model) {
        // The whole list is written in one call and the request is not used.
        return database.saveDataCategoryGroupList(model);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Could not fetch DataCategoryGroups";
    }
}
