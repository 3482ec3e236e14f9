/*
 * Operation that answers a data categories request from the local database alone, forwarding that
 * result into an Async created when the operation is built. start triggers the lookup and
 * getReturnValue hands out the same Async, so callers may take it before or after starting.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

class DataCategoriesOp implements Operation<DataCategoryList> {

    private final DataCategoriesRequest mRequest;
    private final KnowledgeDatabase mDatabase;
    /**
     * Created up front so getReturnValue returns a usable Async even before start has run.
     */
    private BasicAsync<DataCategoryList> mReturnValue = BasicAsync.create();

    DataCategoriesOp(DataCategoriesRequest request, KnowledgeDatabase database, HttpService service) {
        mRequest = request;
        mDatabase = database;
    }

    @Override
    public Operation<DataCategoryList> start() {
        // The database result, success or error, is forwarded into mReturnValue; calling start
        // twice would pipe a second lookup into the same Async.
        mDatabase.fetchDataCategories(mRequest)
                .pipe(mReturnValue);
        return this;
    }

    @Override
    public Async<DataCategoryList> getReturnValue() {
        // Stays unresolved until start has been called and the database lookup finishes.
        return mReturnValue;
    }

}
