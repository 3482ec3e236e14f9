package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.util.AnimatedOnClickListener;

/**
 * Item view showing an article's title, summary and optional thumbnail.
 */
public class ArticleItemView extends RelativeLayout {
    private static final int MAX_LINES = 3;

    public ArticleItemView(Context context) {
        super(context);
    }

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * We want to limit the title and summary lines to MAX_LINES total. This code sets a layout
     * change listener on the title view which delegates to the summary how many lines are actually
     * shown. Then it sets how many lines the summary should show given that.
     */
    public void setArticleContent(final ArticleSummary article, Drawable drawable) {
        final TextView title = ViewUtil.findById(this, R.id.knowledge_article_item_title);
        final TextView summary = ViewUtil.findById(this, R.id.knowledge_article_item_summary);
        final ImageView thumbnail = ViewUtil.findById(this, R.id.knowledge_article_item_thumbnail);

        if (title != null) {
            title.setText(article.getTitle());
            title.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (summary != null) {
                        // With MAX_LINES of 3, a one-line title leaves 2 summary lines; a title of
                        // 3 or more lines still leaves 1, never 0.
                        int maxLines = Math.max(1, MAX_LINES - title.getLineCount());
                        summary.setMaxLines(maxLines);
                        summary.setText(article.getSummary());
                    }
                    // The listener removes itself after the first layout, so the summary limit is
                    // computed once per call; each call adds a new listener.
                    title.removeOnLayoutChangeListener(this);
                }
            });
        }

        if (summary != null) {
            // Set immediately so the summary shows before the title's first layout; the listener
            // sets it again once the line limit is known.
            summary.setText(article.getSummary());
        }

        if (thumbnail != null) {
            // A null drawable hides the thumbnail entirely (GONE), so the text reclaims its space
            // instead of leaving an empty slot.
            thumbnail.setVisibility((drawable == null) ? GONE : VISIBLE);
            thumbnail.setImageDrawable(drawable);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener, including null, is wrapped, so clicks pass through
        // AnimatedOnClickListener rather than reaching l directly.
        super.setOnClickListener(AnimatedOnClickListener.wrap(getContext(), l));
    }
}
