/*
 * Reserves a strip above each RecyclerView item equal to the divider's intrinsic height, then
 * paints the divider into that strip across the list's full width. getItemOffsets and onDraw both
 * use the same intrinsic height, so the painted divider exactly fills the gap the offsets create.
 */
package com.salesforce.android.knowledge.ui.internal.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class for creating item decoration that draws a drawable between each item in a recycler view.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    /**
     * Creates a decoration that draws the given divider.
     */
    public DividerDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top is offset, so the first item also gets a divider above it and nothing is
        // drawn below the last item; a 2 px drawable pushes every item down 2 px.
        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans from 0 to the parent's width, ignoring the parent's horizontal
        // padding.
        final int left = 0;
        final int right = parent.getWidth();

        // Only attached children are visited, so dividers are drawn just for items currently laid
        // out.
        for (int i = 0; i  < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits directly above the child's margin box: a child top of 100, top
            // margin 4 and height 2 gives a divider from 94 to 96.
            final int bottom = child.getTop() - params.topMargin;
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
