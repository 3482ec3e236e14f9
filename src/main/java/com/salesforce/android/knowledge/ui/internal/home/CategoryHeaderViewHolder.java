/*
 * Binds one category header row of the home list and passes its clicks to the presenter. The
 * holder is built once for each recycled view, and then bind is called for each category it shows.
 * bind records the category so that a later click reports the category now on screen. It also asks
 * the presenter whether that category is expanded, which sets the indicator and the activated
 * state.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

/**
 * A category's header row on the home list; a click expands or collapses the category.
 */
public class CategoryHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final HomePresenter mPresenter;
    private final TextView mLabel;
    private final View mColor;
    private final View mIndicator;
    /**
     * Null until the first bind. After that, onClick reports whichever category was bound last.
     */
    private DataCategoryInfo mCategory;

    static CategoryHeaderViewHolder create(HomePresenter presenter, LayoutInflater inflater, ViewGroup parent) {
        return new CategoryHeaderViewHolder(presenter,
                inflater.inflate(R.layout.knowledge_home_category_header, parent, false));
    }

    CategoryHeaderViewHolder(HomePresenter presenter, View itemView) {
        super(itemView);
        mPresenter = presenter;
        mLabel = itemView.findViewById(R.id.knowledge_category_header_label);
        mColor = itemView.findViewById(R.id.knowledge_category_header_color);
        mIndicator = itemView.findViewById(R.id.knowledge_category_header_indicator);
        itemView.setOnClickListener(this);
    }

    void bind(DataCategoryInfo category) {
        mCategory = category;
        mLabel.setText(category.getLabel());
        mColor.setBackgroundColor(category.getColor());
        setExpanded(mPresenter.isCategoryExpanded(category));
    }

    public void setExpanded(boolean expanded) {
        // One flag drives two things: the indicator turns half a turn, and the row's activated
        // state follows the same value.
        mIndicator.setRotation(expanded ? 180 : 0);
        itemView.setActivated(expanded);
    }

    @Override
    public void onClick(View v) {
        // The presenter decides whether this click expands or collapses the category. The holder
        // changes no state of its own here.
        mPresenter.onDataCategorySelected(mCategory);
    }
}
