/*
 * One numbered page of article summaries, flagging separately whether more exist in the local
 * cache or remotely.
 */
package com.salesforce.android.knowledge.core.model;

import java.util.List;

public interface ArticleList {
    int getPageNumber();
    List<ArticleSummary> getArticles();
    boolean hasMoreCached();
    boolean hasMoreRemotely();

    @Deprecated
    boolean hasMorePages();
}
