/*
 * Keeps a running total of vertical scroll deltas so a screen can save it into a Bundle and
 * restore it later.
 */
package com.salesforce.android.knowledge.ui.internal.util;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollPositionListener extends RecyclerView.OnScrollListener {
    static final String SCROLL_POSITION_Y_STATE = "scroll_position_y_state";
    /**
     * Sum of every dy received, counted from creation or from the last restore.
     */
    private int mTotalY = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mTotalY += dy;
    }

    public void onSaveInstanceSate(Bundle outState) {
        outState.putInt(SCROLL_POSITION_Y_STATE, mTotalY);
    }

    public void onRestoreInstanceState(Bundle savedState) {
        // Bundle.getInt returns 0 when the key is absent, so restoring from a bundle that was
        // never saved resets the total.
        mTotalY = savedState.getInt(SCROLL_POSITION_Y_STATE);
    }

    public int getScrollYTotal() {
        return mTotalY;
    }

}
