/*
 * Adapts an in-memory list of article summaries to RecyclerView rows, adding one trailing "loading
 * more" row while more articles are flagged as available. setArticles swaps the whole list and
 * rebinds everything, while setHasMoreArticles inserts or removes only that trailing row. A
 * position equal to the list size marks the trailing row in getItemViewType, getItemId and
 * binding; every other position indexes into the list. Article rows get their drawable from the
 * Provider and send clicks back to it.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.util.ListController;
import com.salesforce.android.knowledge.ui.internal.views.ArticleItemView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

/**
 * Binds a {@code List<ArticleSummary>} to a list of {@code ArticleItemView}s.
 */
public class ArticleListController extends ListController<RecyclerView.ViewHolder> {

    /**
     * Limits view type ints to the two constants below, so onCreateViewHolder only has to handle
     * these cases.
     */
    @IntDef({ TYPE_ARTICLE, TYPE_LOADING_MORE})
    @Retention(RetentionPolicy.CLASS)
    public @interface ItemType {
    }

    static final int TYPE_ARTICLE = 0 ;
    static final int TYPE_LOADING_MORE = 1 ;

    /**
     * Supplied by the owner of the list: it receives row clicks and provides each row's image,
     * which may be null.
     */
    public interface Provider {
        void onArticleSelected(ArticleSummary summary);
        Drawable getDrawableForArticle(ArticleSummary summary);
    }

    final Provider mProvider;

    private boolean mHasMoreArticles;
    /**
     * Starts as an empty list so size() and getItemCount work before setArticles is first called.
     */
    private List<ArticleSummary> mArticleSummaryList = Collections.emptyList();

    public ArticleListController(Provider provider) {
        mProvider = provider;
        setHasStableIds(true);
    }

    ArticleListController(Provider provider, ListController.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
        mProvider = provider;
        setHasStableIds(true);
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up on the next
     * notify.
     */
    public void setArticles(@NonNull List<ArticleSummary> articleSummaryList) {
        mArticleSummaryList = articleSummaryList;
        notifyDataSetChanged();
    }

    /**
     * Notifies only when the flag actually changes, so repeated calls with the same value do
     * nothing; with 5 articles, true inserts position 5 and false removes position 5.
     */
    public void setHasMoreArticles(boolean hasMore) {
        int referenceCount = mArticleSummaryList.size();
        if (hasMore && !mHasMoreArticles) {
            mHasMoreArticles = true;
            getAdapter().notifyItemRangeInserted(referenceCount, 1);
        } else if (!hasMore && mHasMoreArticles) {
            getAdapter().notifyItemRemoved(referenceCount);
            mHasMoreArticles = false;
        }
    }

    @Override
    @ItemType
    public int getItemViewType(int position) {
        // With 3 articles, positions 0 to 2 are articles and position 3 is the loading row, which
        // exists only while mHasMoreArticles is true.
        return (position == mArticleSummaryList.size()) ? TYPE_LOADING_MORE : TYPE_ARTICLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ItemType int viewType) {
        switch (viewType) {
            case TYPE_ARTICLE:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.knowledge_article_item, parent, false);

                return new ViewHolder(itemView);
            case TYPE_LOADING_MORE:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.knowledge_loading_more_items, parent, false);

                return new ViewHolder(itemView);
            default:
                throw new IllegalArgumentException("Unknown item type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind.
        if (getItemViewType(position) == TYPE_ARTICLE) {
            final ArticleSummary summary = mArticleSummaryList.get(position);
            ArticleItemView itemView = (ArticleItemView) holder.itemView;
            itemView.setArticleContent(summary, mProvider.getDrawableForArticle(summary));
            // The listener is replaced on every bind and captures this position's summary, so a
            // recycled view never reports the article it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProvider.onArticleSelected(summary);
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are enabled, so each row needs a fixed id: the loading row uses its layout
        // resource id, and article rows use the hash of their article id.
        return (position == mArticleSummaryList.size())
                ? R.layout.knowledge_loading_more_items
                : mArticleSummaryList.get(position).getArticleId().hashCode() ;
    }

    @Override
    public int getItemCount() {
        return mArticleSummaryList.size() + (mHasMoreArticles ? 1 : 0);
    }

    /**
     * Plain holder; all binding works directly on itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
