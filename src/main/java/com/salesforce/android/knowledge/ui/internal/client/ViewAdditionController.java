/*
 * Shows a host-supplied view in the knowledge activity's addition container for the scenes that
 * view is visible for. addToActivity points the controller at a container and shows or hides the
 * view for the given scene. As a navigator listener, it repeats that on every scene change. One
 * view is created lazily per container and then reused, and adding or removing it uses the
 * addition's animators when there are any.
 */
package com.salesforce.android.knowledge.ui.internal.client;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.knowledge.ui.KnowledgeScene;
import com.salesforce.android.knowledge.ui.KnowledgeViewAddition;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;

import java.lang.ref.WeakReference;

/**
 * Adds a host's {@link KnowledgeViewAddition} to the knowledge activity for the scenes it is
 * visible for, and removes it for the others.
 */
class ViewAdditionController implements Navigator.Listener {

    private final KnowledgeViewAddition mViewAddition;
    /**
     * Held weakly so the controller does not keep the activity's views alive; while it is empty,
     * update does nothing.
     */
    private WeakReference<ViewGroup> mContainer = new WeakReference<>(null);
    private View mView;

    ViewAdditionController(KnowledgeViewAddition viewAddition) {
        mViewAddition = viewAddition;
    }

    void addToActivity(KnowledgeActivity activity, KnowledgeScene scene) {
        mContainer = new WeakReference<>((ViewGroup) activity.findViewById(R.id.knowledge_view_addition_container));
        // Cleared so a new view is created for the new activity's container rather than reusing
        // one from an earlier activity.
        mView = null;
        update(scene);
    }

    @Override
    public void onSceneChanged(KnowledgeScene from, KnowledgeScene to) {
        update(to);
    }

    private void update(KnowledgeScene scene) {
        final ViewGroup container = mContainer.get();
        if (container == null) {
            return;
        }
        boolean newlyCreated = false;
        if (mView == null) {
            // Created on the first update that has a container, so newlyCreated is true once per
            // view and initView can tell first setup from a refresh.
            mView = mViewAddition.createView(container, container.getContext());
            newlyCreated = true;
        }
        final View view = mView;
        boolean attached = view.getParent() == container;
        if (mViewAddition.visibleFor(scene)) {
            // initView runs on every visible update, even when the view is already attached, so it
            // can refresh the view for the new scene.
            mViewAddition.initView(view, newlyCreated);
            // The view is added only when it is not already in this container, so it is never
            // added twice, which ViewGroup would reject.
            if (!attached) {
                container.addView(view);
                Animator enter = mViewAddition.getEnterAnimator(view);
                if (enter != null) {
                    enter.start();
                }
            }
        } else if (attached) {
            Animator exit = mViewAddition.getExitAnimator(view);
            if (exit == null) {
                container.removeView(view);
            } else {
                // Removal waits for the exit animation to end. The final view and container are
                // captured, so a later change to mView does not change which view is removed.
                exit.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        container.removeView(view);
                    }
                });
                exit.start();
            }
        }
    }
}
