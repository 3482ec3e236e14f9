/*
 * Text view that gives touch feedback by fading itself: a press dims it to half opacity and a
 * release or cancel brings it back to full opacity, each over 100 ms.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

public class ShowMoreButtonView extends SalesforceTextView {
    public ShowMoreButtonView(Context context) {
        super(context);
    }

    public ShowMoreButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animate().alpha(0.5f).setDuration(100).start();
        } else if ((event.getAction() == MotionEvent.ACTION_UP)
                || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            animate().alpha(1.0f).setDuration(100).start();
        }

        // Returning the base result keeps normal click handling, since the fade is only visual;
        // other actions such as ACTION_MOVE leave the alpha unchanged.
        return super.onTouchEvent(event);
    }
}
