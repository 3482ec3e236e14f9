package com.salesforce.android.knowledge.core.internal.db;

import android.content.Context;

import com.salesforce.android.database.DatabaseReadJob;
import com.salesforce.android.database.DatabaseService;
import com.salesforce.android.database.DatabaseWriteJob;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryGroupListModel;
import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryGroupList;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.requests.ArticleDetailRequest;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.core.requests.DataCategoriesRequest;
import com.salesforce.android.service.common.http.AuthenticatedUser;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.validation.Arguments;

/**
 * KnowledgeDatabase exposes CRUD methods for reading and writing to the Knowledge database.
 * <p>
 * This is the main class that clients should interact with to fetch and save to the database.
 * <p>
 * {@link KnowledgeDatabase} handles database transactions asynchronously.
 */
public class KnowledgeDatabase {
    /**
     * Every read and write goes through this service; which user's database it targets depends on
     * the create methods below.
     */
    private final DatabaseService mDatabaseService;

    public static Builder builder() {
        return new Builder();
    }

    protected KnowledgeDatabase(Builder builder) {
        mDatabaseService = builder.mDatabaseService;
    }

    /**
     * Database will be unauthenticated and can only read/write to cache without user context.
     */
    public void createUnauthenticatedDatabase() {
        mDatabaseService.createUnauthenticatedDatabase();
    }

    /**
     * Database will be authenticated with user context.
     */
    public void createDatabaseForUser(String key) {
        mDatabaseService.createDatabaseForUser(key);
    }

    /**
     * Clear every table of data for the current authenticated user.
     */
    public void clearCacheForCurrentUser() {
        mDatabaseService.clearCacheForCurrentUser();
    }

    /**
     * Delete every table in the database for the current authenticated user.
     */
    public void deleteCacheForCurrentUser() {
        mDatabaseService.deleteCacheForCurrentUser();
    }

    /**
     * Delete every table in the database for all users.
     */
    public void deleteCacheForAllUsers() {
        mDatabaseService.deleteCacheForAllUsers();
    }

    /**
     * Generate and submit a {@link DatabaseWriteJob} to save a {@link DataCategoryGroup} to the database.
     *
     * @param dataCategoryGroup {@link DataCategoryGroup} to save.
     * @return {@link Async<Void>} for chaining job results.
     */
    public Async<Void> saveDataCategoryGroup(DataCategoryGroup dataCategoryGroup) {
        // A single group is wrapped in a one-item list model, so it is saved through the same
        // write operation as a whole list.
        return DatabaseWriteJob.builder()
                .addOperation(new DataCategoryGroupOperation.WriteList(DataCategoryGroupListModel.create(dataCategoryGroup)))
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseWriteJob} to save a {@link DataCategoryGroupList} to the database.
     *
     * @param dataCategoryGroupList {@link DataCategoryGroupList} to save.
     * @return {@link Async<Void>} for chaining job results.
     */
    public Async<Void> saveDataCategoryGroupList(DataCategoryGroupList dataCategoryGroupList) {
        return DatabaseWriteJob.builder()
                .addOperation(new DataCategoryGroupOperation.WriteList(dataCategoryGroupList))
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseReadJob} request for a {@link DataCategoryGroupList}.
     *
     * @return {@link Async<DataCategoryGroupList>} for chaining job results.
     */
    public Async<DataCategoryGroupList> retrieveDataCategoryGroupList() {
        return DatabaseReadJob.builder(DataCategoryGroupList.class)
                .addOperation(new DataCategoryGroupOperation.ReadList())
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseReadJob} request to retrieve a {@link DataCategoryList}.
     *
     * @param request {@link DataCategoriesRequest} to query for.
     * @return Async<DataCategoryList> for chaining job results.
     */
    public Async<DataCategoryList> fetchDataCategories(DataCategoriesRequest request) {
        return DatabaseReadJob.builder(DataCategoryList.class)
                .addOperation(new DataCategoryOperation.ReadList(request))
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseReadJob} request to retrieve a {@link ArticleList}.
     *
     * @param request {@link ArticleListRequest} set of objects to query for.
     * @return Async<ArticleList> for chaining job results.
     */
    public Async<ArticleList> fetchArticles(ArticleListRequest request) {
        return DatabaseReadJob.builder(ArticleList.class)
                .addOperation(new ArticleOperation.ReadList(request))
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseReadJob} request to retrieve a {@link ArticleDetails}.
     *
     * @param detailRequest {@link ArticleDetailRequest} to query for.
     * @return Async<ArticleDetails> single ArticleDetails.
     */
    public Async<ArticleDetails> fetchArticleDetails(ArticleDetailRequest detailRequest) {
        return DatabaseReadJob.builder(ArticleDetails.class)
                .addOperation(new ArticleOperation.ReadDetails(detailRequest))
                .submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseWriteJob} to save a list of {@link com.salesforce.android.knowledge.core.model.ArticleSummary} to the database.
     *
     * @param request {@link ArticleListRequest} original request.
     * @param articleList {@link ArticleList} to save.
     * @return {@link Async<Void>} for chaining job results.
     */
    public Async<Void> saveArticleSummaries(ArticleListRequest request, ArticleList articleList) {
        // The article rows are added first and the category mapping after them, so the mapping
        // rows it references are written in the same job.
        DatabaseWriteJob.Builder builder = DatabaseWriteJob.builder().addOperation(new ArticleOperation.WriteList(request, articleList));

        // Category links are written only when the request filtered on a data category; otherwise
        // only the article summaries are stored.
        if (request.getDataCategoryName() != null) {
            builder.addOperation(new ArticleMappingOperation.WriteList(request.getDataCategoryName(), articleList));
        }
        return builder.submit(mDatabaseService);
    }

    /**
     * Generate and submit a {@link DatabaseWriteJob} to save {@link ArticleDetails} to the database.
     *
     * @param articleDetails {@link ArticleDetails} to save.
     * @return {@link Async<Void>} for chaining job results.
     */
    public Async<Void> saveArticleDetails(ArticleDetails articleDetails) {
        return DatabaseWriteJob.builder()
                .addOperation(new ArticleOperation.WriteDetails(articleDetails))
                .submit(mDatabaseService);
    }

    public static class Builder {
        protected Context mContext;
        protected AuthenticatedUser mUserId;
        protected DatabaseService mDatabaseService;

        public Builder with(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder forUser(AuthenticatedUser userId) {
            this.mUserId = userId;
            return this;
        }

        /**
         * Package-private so that a prepared service can be passed in, for instance in tests; when
         * one is set, build() uses it and ignores the context and user.
         */
        Builder databaseService(DatabaseService databaseService) {
            this.mDatabaseService = databaseService;
            return this;
        }

        public KnowledgeDatabase build() {
            // The context is checked even when a service has already been set.
            Arguments.checkNotNull(mContext);

            // With no user, a null user id is passed on to the database service.
            String userId = mUserId == null ? null : mUserId.getUserId();

            if (mDatabaseService == null) {
                mDatabaseService = DatabaseService.builder()
                        .with(mContext)
                        .forUser(userId)
                        .databaseHelper(new KnowledgeDatabaseHelper())
                        .build();
            }

            return new KnowledgeDatabase(this);
        }
    }
}
