package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * @hide
 */
public interface CategoryDetailView extends AbstractView, ToolbarView {

    /**
     * Only these four values may be passed to showContent.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef(value = {
            CONTENT_LOADING,
            CONTENT_DETAILS,
            CONTENT_EMPTY,
            CONTENT_ERROR
    })
    @interface Content {
    }

    /**
     * The presenter here never sets the loading state; it leaves the view's current state
     * unchanged while requests run.
     */
    int CONTENT_LOADING = 0;
    int CONTENT_DETAILS = 1;
    int CONTENT_EMPTY = 2;
    int CONTENT_ERROR = 3;

    /**
     * Set the header text
     *
     * @param text text to be set
     */
    void setHeaderText(String text);

    /**
     * Set the header image
     *
     * @param imageDrawable to be set as the header image
     */
    void setHeaderImage(Drawable imageDrawable);

    /**
     * Add the article list and child category list
     *
     * @param summaries  articles related to the category
     * @param categories child categories related to the category
     * @param hasMoreArticles whether more articles can be launched
     */
    void setCategoryDetail(List<ArticleSummary> summaries, List<DataCategoryInfo> categories,
                           boolean hasMoreArticles);

    /**
     * Shows the layout for the given content state
     */
    void showContent(@Content int content);

}
