/*
 * Fetch-and-save operation for article details that reads from the database, fetches over HTTP and
 * saves the result back through the hooks inherited from KnowledgeFetchSaveOp. After an HTTP fetch
 * it can optionally download the article's resources through the OfflineResourceCacher, and the
 * returned Async is held back until that download finishes.
 */
package com.salesforce.android.knowledge.core.internal.operations;

import com.salesforce.android.knowledge.core.internal.db.KnowledgeDatabase;
import com.salesforce.android.knowledge.core.internal.http.HttpService;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.offline.OfflineResourceCacher;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.functional.Function;

class ArticleDetailsOp extends KnowledgeFetchSaveOp<ArticleDetailRequest, ArticleDetails> {
    protected final OfflineResourceCacher mCacher;

    ArticleDetailsOp(ArticleDetailRequest request, KnowledgeDatabase database, HttpService service, OfflineResourceCacher cacher) {
        super(request, database, service);
        mCacher = cacher;
    }

    @Override
    protected Async<ArticleDetails> fetchFromDb(KnowledgeDatabase database, ArticleDetailRequest request) {
        return database.fetchArticleDetails(request);
    }

    @Override
    protected Async<ArticleDetails> fetchFromHttp(HttpService service, final ArticleDetailRequest request) {
        return service.fetchArticleDetails(request)
        .chain(new Function<ArticleDetails, Async<ArticleDetails>>() {
            @Override
            public Async<ArticleDetails> apply(final ArticleDetails model) {
                // Without image caching, the fetched model is passed on at once and the cacher is
                // not used.
                if (!request.cacheImages()) {
                    return BasicAsync.immediate(model);
                }

                // This separate Async is returned to the chain and is completed by hand from the
                // download callbacks, so whoever waits on the fetch also waits for the downloads.
                final BasicAsync<ArticleDetails> resultDownloads = BasicAsync.create();
                mCacher.downloadAndCacheAllResources(model)
                .onComplete(new Async.CompletionHandler() {
                    @Override
                    public void handleComplete(Async<?> downloadComplete) {
                        // need to make sure all downloads are done before we continue
                        resultDownloads.setResult(model);
                        // The result is set before completing so that completion handlers see the
                        // model.
                        resultDownloads.complete();
                    }
                }).onError(new Async.ErrorHandler() {
                    @Override
                    public void handleError(Async<?> async, Throwable error) {
                        // A download failure is passed on as the error of the fetch result.
                        resultDownloads.setError(error);
                    }
                });
                // Returned before the downloads finish; it resolves later through the handlers
                // above.
                return resultDownloads;
            }
        });
    }

    @Override
    protected Async<Void> writeToDb(KnowledgeDatabase database, ArticleDetailRequest request, ArticleDetails model) {
        return database.saveArticleDetails(model);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        return "Could not fetch Article Details";
    }
}
