/*
 * Builds a presenter for each knowledge screen: home, article detail, article list, category
 * detail and search. Every presenter it builds gets the same UI client, the one passed to create.
 * Each new call constructs a fresh presenter, so two calls with the same argument yield two
 * independent instances.
 */
package com.salesforce.android.knowledge.ui.internal.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.articledetail.ArticleDetailPresenter;
import com.salesforce.android.knowledge.ui.internal.articledetail.ArticleDetailPresenterImpl;
import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListPresenter;
import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListPresenterImpl;
import com.salesforce.android.knowledge.ui.internal.categorydetail.CategoryDetailPresenter;
import com.salesforce.android.knowledge.ui.internal.categorydetail.CategoryDetailPresenterImpl;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.home.HomePresenter;
import com.salesforce.android.knowledge.ui.internal.home.HomePresenterImpl;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.search.SearchPresenter;
import com.salesforce.android.knowledge.ui.internal.search.SearchPresenterImpl;

public class PresenterFactory {
    /**
     * Shared by every presenter this factory hands out.
     */
    private final KnowledgeUIClientImpl mUIClient;

    /**
     * The only way to get a factory, since the constructor is private.
     */
    public static PresenterFactory create(@NonNull KnowledgeUIClientImpl uiClient) {
        return new PresenterFactory(uiClient);
    }

    private PresenterFactory(@NonNull KnowledgeUIClientImpl uiClient) {
        mUIClient = uiClient;
    }

    /**
     * Generates a {@link HomePresenter} instance based on an instance of {@link KnowledgeUIClientImpl} and popup title.
     *
     * @param context Context for constructing the base color.
     * @param popupTitle Title passed to the home presenter.
     * @return instance of {@link HomePresenter}
     */
    public HomePresenter newHomePresenter(@NonNull Context context, @NonNull String popupTitle) {
        // Unlike the other screens, home also takes its base color from the given context before
        // it is built.
        return HomePresenterImpl.builder(mUIClient, popupTitle)
                .baseColorFromContext(context)
                .build();
    }

    /**
     * Uses the builder with nothing set beyond the client and the article.
     */
    public ArticleDetailPresenter newArticleDetailPresenter(@NonNull ArticleSummary article) {
        return ArticleDetailPresenterImpl.builder(mUIClient, article).build();
    }

    /**
     * Both the article-list and category-detail presenters are keyed by a DataCategoryInfo and
     * built through a static create rather than a builder.
     */
    public ArticleListPresenter newArticleListPresenter(@NonNull DataCategoryInfo dataCategory) {
        return ArticleListPresenterImpl.create(mUIClient, dataCategory);
    }

    public CategoryDetailPresenter newCategoryDetailPresenter(@NonNull DataCategoryInfo dataCategoryInfo) {
        return CategoryDetailPresenterImpl.create(mUIClient, dataCategoryInfo);
    }

    /**
     * Needs only the client; the search term reaches the presenter later through
     * onSearchTermChanged.
     */
    public SearchPresenter newSearchPresenter() {
        return SearchPresenterImpl.create(mUIClient);
    }
}
