/*
 * Tells a BehaviorListener once when the user scrolls toward the end of a LinearLayoutManager's
 * list and comes within a threshold of its last item, then stays silent until
 * hasMoreToScroll(true) re-arms it. Instances are built with create and the chained setters. The
 * parent class still keeps its running vertical scroll total, and the layout orientation decides
 * which delta counts as forward.
 */
package com.salesforce.android.knowledge.ui.internal.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends ScrollPositionListener {

    private final LinearLayoutManager mLayoutManager;

    /**
     * Number of items before the last one at which to fire; the default 0 fires only once the last
     * item comes into view.
     */
    private int mBottomThresholdOffset;
    private BehaviorListener mBehaviorListener;
    /**
     * Cleared after firing so that only one load is requested; the caller sets it back to true
     * once more items are available.
     */
    private boolean mHasMoreToScroll = true;

    private InfiniteScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public static InfiniteScrollListener create(LinearLayoutManager layoutManager) {
        return new InfiniteScrollListener(layoutManager);
    }

    public InfiniteScrollListener setBehaviorListener(BehaviorListener listener) {
        mBehaviorListener = listener;
        return this;
    }

    public InfiniteScrollListener setBottomThresholdOffset(int bottomThresholdOffset) {
        mBottomThresholdOffset = bottomThresholdOffset;
        return this;
    }

    public void hasMoreToScroll(boolean boo) {
        mHasMoreToScroll = boo;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Called first so the inherited scroll total updates even when nothing is listening.
        super.onScrolled(recyclerView, dx, dy);

        if (mBehaviorListener != null && mHasMoreToScroll) {
            final boolean isScrollingToBottom = isScrollingToBottom(dx, dy);
            // Estimates the index just past the last visible item: a first visible position of 10
            // with 6 attached children gives 16.
            final int lastVisibleItem = mLayoutManager.findFirstVisibleItemPosition() + recyclerView.getChildCount();
            // With 20 items and an offset of 3 this is 16, so the listener fires once the estimate
            // from the line above reaches 17.
            final int lastItemPosition =  mLayoutManager.getItemCount() - 1 - mBottomThresholdOffset;

            if (isScrollingToBottom && (lastVisibleItem > lastItemPosition)) {
                mBehaviorListener.onScrolledToBottom();
                mHasMoreToScroll = false;
            }
        }
    }

    private boolean isScrollingToBottom(int dx, int dy) {
        // Vertical managers check dy and horizontal ones check dx; a positive delta means moving
        // toward the end of the list.
        return mLayoutManager.canScrollVertically() ? dy > 0 : dx > 0;
    }

    public interface BehaviorListener {
        void onScrolledToBottom();
    }
}
