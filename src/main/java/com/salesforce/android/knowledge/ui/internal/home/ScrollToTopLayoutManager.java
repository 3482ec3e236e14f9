package com.salesforce.android.knowledge.ui.internal.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * RecyclerView.LayoutManager that always scrolls to the top of the selected view.
 */
public class ScrollToTopLayoutManager extends LinearLayoutManager {

    public ScrollToTopLayoutManager(Context context ) {
        super(context);
    }

    @Override
    public void scrollToPosition(int position) {
        // Offset 0 aligns the row with the top edge, instead of the default minimal scroll that
        // only brings it into view.
        scrollToPositionWithOffset(position, 0);
    }
}
