/*
 * Declares the SDK's public entry point: the configured community URL, the offline resource
 * cacher, and one submit overload per request type, each returning an Async of the matching model.
 */
package com.salesforce.android.knowledge.core;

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
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Entry point for interacting with the Knowledge SDK.
 */
public interface KnowledgeClient {

    /**
     * @return The base community URL that was configured.
     */
    String getCommunityUrl();

    /**
     * @return The object responsible for caching article resources for offline access.
     */
    OfflineResourceCacher getResourceCacher();

    /**
     * In KnowledgeClientImpl each overload starts a fetch operation built from the request and
     * returns that operation's Async, so results arrive through callbacks rather than as a return
     * value.
     */
    Async<DataCategoryGroupList> submit(DataCategoryGroupListRequest request);
    Async<DataCategoryGroup> submit(DataCategoryGroupRequest request);
    Async<ArticleDetails> submit(ArticleDetailRequest request);
    Async<ArticleList> submit(ArticleListRequest request);
    Async<DataCategoryList> submit(DataCategoriesRequest request);
}
