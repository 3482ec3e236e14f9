/*
 * RecyclerView subclass that behaves like the base class with the same three constructors, except
 * that attaching it to a window schedules one extra layout request.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This is a simple wrapper for the RecyclerView.
 */
public class KnowledgeRecyclerView extends RecyclerView {

    public KnowledgeRecyclerView(Context context) {
        super(context);
    }

    public KnowledgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowledgeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Request another layout pass once attached.
        post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this call until the main thread's message queue reaches it, so
                // the extra pass runs after the current attach and any layout already under way,
                // not during them.
                requestLayout();
            }
        });
    }
}
