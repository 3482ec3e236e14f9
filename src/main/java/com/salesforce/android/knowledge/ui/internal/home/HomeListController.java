/*
 * Flattens the category list, plus the articles of one expanded category, into RecyclerView rows.
 * The rows are the category headers in order. Right after the expanded header come its articles,
 * then one show-more row, then the remaining headers. At most one category is expanded, held in
 * mExpanded with a copy of its articles. setDataCategorySummaries, expandCategory and
 * collapseCategory change that state and then notify the whole data set. The position math in
 * getItemViewType, categoryAt, onBindViewHolder and positionOf all rests on expandedIndex and
 * expandedRowCount.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.util.ListController;
import com.salesforce.android.knowledge.ui.internal.views.ArticleItemView;
import com.salesforce.android.service.common.utilities.functional.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: one header row per category; under the expanded category its articles and a
 * "show more" row.
 */
class HomeListController extends ListController<RecyclerView.ViewHolder> {

    /**
     * These view types are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    static final int TYPE_CATEGORY = 0;
    static final int TYPE_ARTICLE = 1;
    static final int TYPE_SHOW_MORE = 2;

    private final LayoutInflater mInflater;
    private final HomePresenter mPresenter;
    private final List<DataCategoryInfo> mCategories = new ArrayList<>();
    /**
     * Null when nothing is expanded. If it names a category that is not listed, expandedIndex is
     * -1 and no extra rows show.
     */
    private DataCategoryInfo mExpanded;
    private List<ArticleSummary> mExpandedArticles = new ArrayList<>();

    private HomeListController(LayoutInflater inflater, HomePresenter presenter) {
        mInflater = inflater;
        mPresenter = presenter;
    }

    static HomeListController create(LayoutInflater inflater, HomePresenter presenter) {
        return new HomeListController(inflater, presenter);
    }

    void setDataCategorySummaries(List<DataCategoryInfo> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
        // The expansion is kept only while the new list holds an equal category, and equality is
        // by name. The expanded article list is kept as it is.
        if (mExpanded != null && !mCategories.contains(mExpanded)) {
            mExpanded = null;
        }
        notifyDataSetChanged();
    }

    /**
     * @return the position of the category's header row, present only if the category is listed
     */
    Position positionOf(DataCategoryInfo category) {
        int index = mCategories.indexOf(category);
        if (index < 0) {
            return new Position(-1);
        }
        int expandedIndex = mExpanded == null ? -1 : mCategories.indexOf(mExpanded);
        // Headers after the expanded one shift down by its article rows plus the show-more row.
        // Example: categories A, B, C with B expanded and 3 articles put C's header at 2 + 4 = 6.
        return new Position(expandedIndex >= 0 && index > expandedIndex ? index + expandedRowCount() : index);
    }

    void expandCategory(DataCategoryInfo category, ArticleList articles) {
        mExpanded = category;
        // A null list expands with no articles, which leaves only the show-more row. The articles
        // are copied into a new list, so the rows don't follow later changes to the ArticleList's
        // list.
        mExpandedArticles = articles == null ? new ArrayList<ArticleSummary>() : new ArrayList<>(articles.getArticles());
        notifyDataSetChanged();
    }

    void collapseCategory(DataCategoryInfo category) {
        // Collapsing any category other than the expanded one changes nothing and sends no
        // notification. equals compares names.
        if (category.equals(mExpanded)) {
            mExpanded = null;
            mExpandedArticles = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    private int expandedRowCount() {
        // The extra one is the show-more row, so an expanded category with no articles still adds
        // one row.
        return mExpandedArticles.size() + 1;
    }

    private int expandedIndex() {
        return mExpanded == null ? -1 : mCategories.indexOf(mExpanded);
    }

    @Override
    public int getItemCount() {
        // Example: 3 categories with the second expanded and holding 2 articles give 3 + 3 = 6
        // rows.
        return mCategories.size() + (expandedIndex() >= 0 ? expandedRowCount() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int expanded = expandedIndex();
        // Every position up to and including the expanded header is a plain category header.
        if (expanded < 0 || position <= expanded) {
            return TYPE_CATEGORY;
        }
        int row = position - expanded - 1;
        if (row < mExpandedArticles.size()) {
            return TYPE_ARTICLE;
        }
        // Past the articles comes one show-more row, and every row after that is a header.
        return row == mExpandedArticles.size() ? TYPE_SHOW_MORE : TYPE_CATEGORY;
    }

    private DataCategoryInfo categoryAt(int position) {
        int expanded = expandedIndex();
        // Maps a row back to its category index by removing the expanded rows from positions below
        // the expanded header. Example: with A expanded and holding 2 articles, row 4 gives index
        // 4 - 3 = 1, which is B.
        return mCategories.get(expanded < 0 || position <= expanded ? position : position - expandedRowCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CATEGORY:
                return CategoryHeaderViewHolder.create(mPresenter, mInflater, parent);
            case TYPE_ARTICLE:
                return new RowViewHolder(mInflater.inflate(R.layout.knowledge_article_item, parent, false));
            case TYPE_SHOW_MORE:
                return new RowViewHolder(mInflater.inflate(R.layout.knowledge_cd_showmore_item, parent, false));
            default:
                // getItemViewType returns only the three types above.
                throw new IllegalArgumentException("Unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CATEGORY:
                ((CategoryHeaderViewHolder) holder).bind(categoryAt(position));
                break;
            case TYPE_ARTICLE:
                // Articles start one row below the expanded header.
                final ArticleSummary article = mExpandedArticles.get(position - expandedIndex() - 1);
                ((ArticleItemView) holder.itemView).setArticleContent(article, mPresenter.getImageForArticle(article));
                // The listener is replaced on every bind, so a recycled row opens the article now
                // bound to it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.onArticleSelected(article);
                    }
                });
                break;
            case TYPE_SHOW_MORE:
                // The category is captured at bind time, so the click reports the category this
                // row was shown for.
                final DataCategoryInfo category = mExpanded;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.onShowMore(category);
                    }
                });
                break;
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A list position that may be absent.
     */
    static class Position {
        /**
         * A negative value means absent, and ifPresent then skips its consumer.
         */
        private final int mPosition;

        Position(int position) {
            mPosition = position;
        }

        void ifPresent(Consumer<Integer> consumer) {
            if (mPosition >= 0) {
                consumer.consume(mPosition);
            }
        }
    }
}
