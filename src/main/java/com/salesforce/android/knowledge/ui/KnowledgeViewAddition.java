package com.salesforce.android.knowledge.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Used to configure additions into the core feed `Knowledge UI`
 */
public interface KnowledgeViewAddition {
    /**
     * Creates the view to be added
     *
     * @param container        The container of the views which this addition is bound to (wrap_content)
     * @param viewChildContext useful for creating the appropriate view in the same context as the current setup
     * @return The view to be added to the ViewGroup.
     */
    View createView(ViewGroup container, Context viewChildContext);

    /**
     * Used to signal to the additional view that using state as observed through the {@link com.salesforce.android.knowledge.ui.bindings.KnowledgeListBindings.KnowledgeListSceneBindings},
     * is appropriate for displaying or removing the view from the view hierarchy.  removing the view from the hierarchy will call {@link  KnowledgeViewAddition#getExitAnimator(View)}
     * and adding the view to the hierarchy will call {@link KnowledgeViewAddition#getEnterAnimator(View)} once the layout process has been completed.
     *
     * @param scene The scene the layout has currently displayed (If {@link KnowledgeListBindings.KnowledgeListSceneBindings#isLoading()} is true
     *              it will only be for 1 frame)
     * @return Return true if it should be added to view hierarchy (Automatically removed from view hierarchy)
     */
    boolean visibleFor(KnowledgeScene scene);

    /**
     * Called during the `Layout process` of the parent layout.
     */
    void initView(@NonNull View view, boolean newlyCreated);

    /**
     * Called before the view is removed from the view hierarchy.  This view will be detached from the view hierarchy after the animator is finished.
     *
     * @param view The view being removed from the view hierarchy
     * @return Returns null or an animator which starts animating when this method is called.
     */
    @Nullable
    Animator getExitAnimator(View view);

    /**
     * Called when the parent of the view calls {@link ViewGroup#addView(View)}
     *
     * @param view The view which will be added to the view hierarchy of the parent view.
     * @return Returns null or an animator which starts animating when this method is called.
     */
    @Nullable
    Animator getEnterAnimator(View view);
}
