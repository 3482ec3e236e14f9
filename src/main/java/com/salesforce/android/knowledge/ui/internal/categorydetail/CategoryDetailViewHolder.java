/*
 * Provides the RecyclerView row holders for the category detail list, one subclass per row kind,
 * all sharing the presenter they report clicks to. A row is filled by setItem, which stores the
 * typed item and then calls bind, so a subclass's bind always reads the item just set. Article and
 * category rows render their item and forward taps with that item to the presenter. The two
 * Void-typed rows carry no item: MoreArticles forwards taps as a request for more articles, and
 * SubCategories only holds its view.
 */
package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.views.ArticleItemView;

/**
 * Provides a union of different coherent ViewHolders for use in displaying a homogeneous list of heterogeneous content.
 */
public abstract class CategoryDetailViewHolder<T> extends RecyclerView.ViewHolder {

    private final CategoryDetailPresenter mPresenter;
    /**
     * Reassigned on each setItem call as the RecyclerView recycles the holder; click handlers read
     * it at tap time, so they always report the current row's item.
     */
    T mItem;

    static Article forArticle(CategoryDetailPresenter presenter, LayoutInflater inflater, ViewGroup parent) {
        // The inflated layout root is cast to ArticleItemView, so the article item layout must
        // have that view as its root.
        ArticleItemView itemView = (ArticleItemView) inflater.inflate(R.layout.knowledge_article_item, parent, false);
        return new Article(presenter, itemView);
    }

    static Category forDataCategory(CategoryDetailPresenter presenter, LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.knowledge_cd_category_item, parent, false);
        return new Category(presenter, itemView);
    }

    CategoryDetailViewHolder(CategoryDetailPresenter presenter, View itemView) {
        super(itemView);
        mPresenter = presenter;
    }

    CategoryDetailPresenter getPresenter() {
        return mPresenter;
    }

    void setItem(T item) {
        mItem = item;
        bind();
    }

    T getItem() {
        return mItem;
    }

    // Default no-op
    void bind() {
    }

    static class Category extends CategoryDetailViewHolder<DataCategoryInfo> implements View.OnClickListener {

        public Category(CategoryDetailPresenter presenter, View itemView) {
            super(presenter, itemView);
            // The whole row is the click target, registered once per holder rather than once per
            // bind.
            itemView.setOnClickListener(this);
        }

        @Override
        void bind() {
            DataCategoryInfo dataCategoryInfo = getItem();
            TextView tv = itemView.findViewById(R.id.knowledge_category_category_label);
            // The label view is looked up on each bind, since the holder keeps no reference to it.
            tv.setText(dataCategoryInfo.getLabel());
        }

        @Override
        public void onClick(View v) {
            getPresenter().onChildCategorySelected(getItem());
        }
    }

    /**
     * Typed on Void because the row shows no item; it adds no click handling and keeps the default
     * empty bind.
     */
    static class SubCategories extends CategoryDetailViewHolder<Void> {

        public SubCategories(CategoryDetailPresenter presenter, View itemView) {
            super(presenter, itemView);
        }
    }

    /**
     * Typed on Void because the request carries no item; a tap only tells the presenter to show
     * more articles.
     */
    static class MoreArticles extends CategoryDetailViewHolder<Void> implements View.OnClickListener {

        public MoreArticles(CategoryDetailPresenter presenter, View itemView) {
            super(presenter, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            getPresenter().onShowMoreArticles();
        }
    }

    static class Article extends CategoryDetailViewHolder<ArticleSummary> implements View.OnClickListener {

        Article(CategoryDetailPresenter presenter, ArticleItemView itemView) {
            super(presenter, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        void bind() {
            ArticleSummary articleSummary = getItem();
            ((ArticleItemView) itemView).setArticleContent(articleSummary,
                    getPresenter().getDrawableForArticle(articleSummary)
            );
        }

        @Override
        public void onClick(View v) {
            getPresenter().onArticleSelected(getItem());
        }
    }
}
