/*
 * Serializable identifiers, title, url name, summary and publish date, which ArticleDetails also
 * extends.
 */
package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;
import java.util.Date;

public interface ArticleSummary extends Serializable {
    String getArticleId();
    String getArticleNumber();
    String getTitle();
    String getUrlName();
    String getSummary();
    Date getLastPublished();
}
