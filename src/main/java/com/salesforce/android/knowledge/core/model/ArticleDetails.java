/*
 * Extends an article summary with authorship, dates, version number, article type and a list of
 * fields; each field carries a name, label, string value and an int type code taken from the five
 * Field constants, which the class-retained Type annotation marks.
 */
package com.salesforce.android.knowledge.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

public interface ArticleDetails extends ArticleSummary {
    ChatterUser getCreatedBy();
    Date getCreatedDate();
    ChatterUser getLastModifiedBy();
    Date getLastModifiedDate();
    List<Field> getFields();
    int getVersionNumber();
    String getArticleType();

    interface Field {
        int TYPE_UNKNOWN = 0;
        int TYPE_TEXT = 1;
        int TYPE_TEXT_AREA = 2;
        int TYPE_LONG_TEXT_AREA = 3;
        int TYPE_RICH_TEXT = 4;

        @Retention(RetentionPolicy.CLASS)
        @interface Type {}

        String getName();
        String getLabel();
        String getValue();

        @Type
        int getType();
    }
}
