/*
 * Summary record of one knowledge article, mapped field for field from an HTTP article entry or
 * supplied through create. Its fields are package-private and not final, so ArticleDetailsModel
 * and other classes in this package can read and reassign them directly. Equality is by article id
 * only.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.ArticlesResponse;
import com.salesforce.android.knowledge.core.model.ArticleSummary;

import java.util.Date;

public class ArticleSummaryModel implements ArticleSummary {
    /**
     * Non-final and package-visible: code in this package may reassign these after construction,
     * and the getters return whatever was last assigned.
     */
    String mArticleId;
    String mArticleNumber;
    String mTitle;
    String mSummary;
    String mUrl;
    String mUrlName;
    int mViewCount;
    double mViewScore;
    Date mLastPublished;

    ArticleSummaryModel(
            String id,
            String articleNumber,
            String title,
            String summary,
            String url,
            String urlName,
            int viewCount,
            double viewScore,
            Date lastPublished
    ) {
        mArticleId = id;
        mArticleNumber = articleNumber;
        mTitle = title;
        mSummary = summary;
        mUrl = url;
        mUrlName = urlName;
        mViewCount = viewCount;
        mViewScore = viewScore;
        mLastPublished = lastPublished;
    }

    /**
     * Package-private; ArticleListModel.fromHttp calls it once per article. Values are copied
     * across without any conversion.
     */
    static ArticleSummaryModel fromHttp(ArticlesResponse.Article httpArticle) {
        return new ArticleSummaryModel(
                httpArticle.getId(),
                httpArticle.getArticleNumber(),
                httpArticle.getTitle(),
                httpArticle.getSummary(),
                httpArticle.getUrl(),
                httpArticle.getUrlName(),
                httpArticle.getViewCount(),
                httpArticle.getViewScore(),
                httpArticle.getLastPublishedDate()
        );
    }

    public static ArticleSummaryModel create(
            String id,
            String articleNumber,
            String title,
            String summary,
            String url,
            String urlName,
            int viewCount,
            double viewScore,
            Date lastPublished
    ) {
        return new ArticleSummaryModel(
                id,
                articleNumber,
                title,
                summary,
                url,
                urlName,
                viewCount,
                viewScore,
                lastPublished
        );
    }

    @Override
    public String getArticleId() {
        return mArticleId;
    }

    @Override
    public String getArticleNumber() {
        return mArticleNumber;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSummary() {
        return mSummary;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getUrlName() {
        return mUrlName;
    }

    public int getViewCount() {
        return mViewCount;
    }

    public double getViewScore() {
        return mViewScore;
    }

    @Override
    public Date getLastPublished() {
        return mLastPublished;
    }

    @Override
    public boolean equals(Object o) {
        // Two summaries are equal when their article ids match, whatever their other fields, and o
        // may be any ArticleSummary implementation. An o whose id is null throws
        // NullPointerException, while a null mArticleId against a non-null other id returns false.
        return (o instanceof ArticleSummary) && ((ArticleSummary)o).getArticleId().equals(mArticleId);
    }

    @Override
    public String toString() {
        // Example: a title of Reset Password prints as ArticleSummary[Reset Password]; a null
        // title prints ArticleSummary[null].
        return "ArticleSummary[" + mTitle + "]";
    }
}
