/*
 * Drives a RecyclerView for a category detail screen laid out as one flat list: article rows, an
 * optional show-more row, a sub-category header and data-category rows, in that order. The setters
 * replace or toggle state and then notify the adapter. getItemCount, getItemViewType and
 * getCategoryListStartPosition all derive row positions from the same three pieces of state, so
 * they must change together. Each view holder is created with the presenter.
 */
package com.salesforce.android.knowledge.ui.internal.categorydetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.util.ListController;

import java.util.ArrayList;
import java.util.List;

/**
 * @hide
 */
class CategoryDetailListController
        extends ListController<RecyclerView.ViewHolder> {

    /**
     * Row view types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    final static int TYPE_ARTICLE = 0;
    final static int TYPE_SHOW_MORE_ARTICLES = 1;
    final static int TYPE_SUB_CATEGORY_HEADER = 2;
    final static int TYPE_DATA_CATEGORY = 3;

    private final CategoryDetailPresenter mPresenter;
    /**
     * Whether a show-more row follows the articles; when set, it shifts the header and category
     * positions by one.
     */
    private boolean mHasMoreArticles = false;

    private final List<ArticleSummary> mArticleSummaries = new ArrayList<>();
    private final List<DataCategoryInfo> mDataCategories = new ArrayList<>();


    @VisibleForTesting
    private CategoryDetailListController(CategoryDetailPresenter presenter) {
        mPresenter = presenter;
    }

    @VisibleForTesting
    private CategoryDetailListController(CategoryDetailPresenter presenter,
                                         ListController.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);

        mPresenter = presenter;
    }

    static CategoryDetailListController create(CategoryDetailPresenter presenter) {
        return new CategoryDetailListController(presenter);
    }

    @VisibleForTesting
    static CategoryDetailListController create(CategoryDetailPresenter presenter,
                                               ListController.Adapter<RecyclerView.ViewHolder> adapter) {
        return new CategoryDetailListController(presenter, adapter);
    }


    /**
     * Replaces the articles with the given list's contents and redraws everything, since every
     * later row may shift.
     */
    void setArticles(List<ArticleSummary> articles) {
        mArticleSummaries.clear();
        mArticleSummaries.addAll(articles);

        getAdapter().notifyDataSetChanged();
    }

    void setHasMoreArticles(boolean hasMoreArticles) {
        // Only a real change notifies the adapter; the show-more row sits at index
        // articles.size(), right after the last article, so one row is removed or inserted there.
        if (mHasMoreArticles && !hasMoreArticles) {
            // was previously true
            mHasMoreArticles = false;

            getAdapter().notifyItemRangeRemoved(mArticleSummaries.size(), 1);
        } else if (!mHasMoreArticles && hasMoreArticles) {
            // was previously false
            mHasMoreArticles = true;

            getAdapter().notifyItemRangeInserted(mArticleSummaries.size(), 1);
        }
    }

    void setDataCategories(List<DataCategoryInfo> categories) {
        // An empty list is ignored, so categories from an earlier call stay shown.
        if (categories.size() == 0) {
            return;
        }

        mDataCategories.clear();
        mDataCategories.addAll(categories);

        getAdapter().notifyDataSetChanged();
    }

    boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        switch (viewType) {
            case TYPE_ARTICLE:
                return CategoryDetailViewHolder.forArticle(mPresenter, inflater, parent);
            case TYPE_SHOW_MORE_ARTICLES:
                itemView = inflater.inflate(R.layout.knowledge_cd_showmore_item, parent,
                        false);
                return new CategoryDetailViewHolder.MoreArticles(mPresenter, itemView);
            case TYPE_SUB_CATEGORY_HEADER:
                itemView = inflater.inflate(R.layout.knowledge_cd_category_header, parent,
                        false);
                return new CategoryDetailViewHolder.SubCategories(mPresenter, itemView);
            case TYPE_DATA_CATEGORY:
                return CategoryDetailViewHolder.forDataCategory(mPresenter, inflater, parent);

        }

        throw new IllegalArgumentException("Unknown viewType");
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 articles and show-more on: positions 0 to 2 are articles, 3 is show-more,
        // 4 is the header, and 5 onward are categories; with show-more off, 3 is the header and 4
        // onward are categories.
        if (position < mArticleSummaries.size()) {
            return TYPE_ARTICLE;
        } else if (position == mArticleSummaries.size() && mHasMoreArticles) {
            return TYPE_SHOW_MORE_ARTICLES;
        } else if (position == mArticleSummaries.size() || (position == mArticleSummaries.size() + 1 && mHasMoreArticles)) {
            return TYPE_SUB_CATEGORY_HEADER;
        } else {
            return TYPE_DATA_CATEGORY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Show-more and header rows carry no per-item data, so only article and category rows are
        // bound.
        switch (getItemViewType(position)) {
            case TYPE_ARTICLE:
                ((CategoryDetailViewHolder.Article) holder).setItem(mArticleSummaries.get(position));
                break;
            case TYPE_DATA_CATEGORY:
                ((CategoryDetailViewHolder.Category) holder)
                        .setItem(mDataCategories.get(position - getCategoryListStartPosition()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 articles, 2 categories and show-more give 3 + 2 + 1 + 1 = 7 rows.
        int count = mArticleSummaries.size() + mDataCategories.size();

        if (mHasMoreArticles) {
            ++count;
        }

        // sub-categories need a header, so only add it if we have them
        if (mDataCategories.size() > 0) {
            ++count;
        }

        return count;
    }


    /**
     * Adapter position of the first category row, past the articles, the header and, when present,
     * the show-more row; onBindViewHolder subtracts it to index the categories.
     */
    private int getCategoryListStartPosition() {
        if (mHasMoreArticles) {
            return mArticleSummaries.size() + 2;
        }

        return mArticleSummaries.size() + 1;
    }
}
