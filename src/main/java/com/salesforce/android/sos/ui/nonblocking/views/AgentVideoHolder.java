package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import javax.inject.Inject;

/**
 * Round frame in the middle of the halo that holds the agent's video view.
 */
public class AgentVideoHolder extends FrameLayout {

    @Inject
    public AgentVideoHolder(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval follows the view's current bounds; a square view gives a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Clipping crops the child video to that oval.
        setClipToOutline(true);
    }
}
