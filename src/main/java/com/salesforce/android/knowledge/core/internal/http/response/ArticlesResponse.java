/*
 * Holds one page of article summaries with read-only getters over package-private fields.
 * getArticles never returns null, while getNextPageUrl is returned as stored.
 */
package com.salesforce.android.knowledge.core.internal.http.response;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One page of the knowledgeArticles listing; nextPageUrl is null on the last page.
 */
public class ArticlesResponse {

    List<Article> articles;
    String nextPageUrl;

    public List<Article> getArticles() {
        // Missing articles become the immutable empty list, so a page with none can still be
        // iterated.
        return articles == null ? Collections.<Article>emptyList() : articles;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public static class Article {
        String id;
        String articleNumber;
        String title;
        String summary;
        String url;
        String urlName;
        /**
         * Unlike the detail response's allViewCount and allViewScore, these are named viewCount
         * and viewScore; being primitives, they read 0 when unset.
         */
        int viewCount;
        double viewScore;
        Date lastPublishedDate;

        public String getId() {
            return id;
        }

        public String getArticleNumber() {
            return articleNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlName() {
            return urlName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public double getViewScore() {
            return viewScore;
        }

        public Date getLastPublishedDate() {
            return lastPublishedDate;
        }
    }
}
