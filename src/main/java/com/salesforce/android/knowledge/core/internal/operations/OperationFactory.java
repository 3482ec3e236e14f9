/*
 * Builds one knowledge operation per request type, handing each the database and HTTP service it
 * needs and, for article details, the resource cacher too. Each call returns a new operation
 * object; the factory calls no start itself, so running it is up to the caller.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.offline.OfflineResourceCacher;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoryGroupRequest;
import com.salesforce.android.service.common.fetchsave.internal.operations.Operation;

public class OperationFactory {

    public OperationFactory() {

    }

    /**
     * Returns an ArticlesOp bound to this request and the given services.
     */
    public Operation<ArticleList> fetchArticles(
            ArticleListRequest request,
            KnowledgeDatabase databaseService,
            HttpService httpService
    ) {
        return new ArticlesOp(request, databaseService, httpService);
    }

    /**
     * Returns a DataCategoryGroupOp built from the request and both services.
     */
    public Operation<DataCategoryGroup> fetchDataCategoryGroup(
            DataCategoryGroupRequest request,
            KnowledgeDatabase databaseService,
            HttpService httpService
    ) {
        return new DataCategoryGroupOp(request, databaseService, httpService);
    }

    /**
     * Only this operation takes an OfflineResourceCacher, which ArticleDetailsOp uses when the
     * request asks for images to be cached.
     */
    public Operation<ArticleDetails> fetchArticleDetails(
            ArticleDetailRequest request,
            KnowledgeDatabase databaseService,
            HttpService httpService,
            OfflineResourceCacher cacher
    ) {
        return new ArticleDetailsOp(request, databaseService, httpService, cacher);
    }

    /**
     * Returns a DataCategoryGroupListOp that covers the whole group list.
     */
    public Operation<DataCategoryGroupList> fetchDataCategoryGroupList(
            DataCategoryGroupListRequest request,
            KnowledgeDatabase databaseService,
            HttpService httpService
    ) {
        return new DataCategoryGroupListOp(request, databaseService, httpService);
    }


    /**
     * Returns a DataCategoriesOp, whose start reads the categories from the database.
     */
    public Operation<DataCategoryList> fetchDataCategories(
            DataCategoriesRequest request,
            KnowledgeDatabase databaseService,
            HttpService httpService
    ) {
        return new DataCategoriesOp(request, databaseService, httpService);
    }
}
