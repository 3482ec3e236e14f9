/*
 * Fetch-and-save operation for article lists, reading matching summaries from the database,
 * fetching them over HTTP and saving them back with the request. The HTTP response is converted
 * into an ArticleList model before it reaches the shared fetch-save logic.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.internal.http.response.ArticlesResponse;
import com.salesforce.android.knowledge.core.internal.model.ArticleListModel;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;

class ArticlesOp extends KnowledgeFetchSaveOp<ArticleListRequest, ArticleList> {

    public ArticlesOp(ArticleListRequest request, KnowledgeDatabase database, HttpService service) {
        super(request, database, service);
    }

    @Override
    protected Async<ArticleList> fetchFromDb(KnowledgeDatabase database, ArticleListRequest request) {
        return database.fetchArticles(request);
    }

    @Override
    protected Async<ArticleList> fetchFromHttp(HttpService service, final ArticleListRequest request) {
        return service.fetchArticles(request)
                .map(new Function<ArticlesResponse, ArticleList>() {
                    @Override
                    public ArticleList apply(ArticlesResponse response) {
                        // The request is passed along with the response, so the built list model
                        // can draw on both.
                        return ArticleListModel.fromHttp(request, response);
                    }
                });
    }

    @Override
    protected Async<Void> writeToDb(KnowledgeDatabase database, ArticleListRequest request, ArticleList model) {
        // Saving also takes the request, so the stored summaries are written together with the
        // request that produced them.
        return database.saveArticleSummaries(request, model);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Could not fetch Articles";
    }
}
