package com.salesforce.android.knowledge.ui.internal.toolbar;

/**
 * A toolbar interface to enforce implementations to allow changing the icon on the toolbar navigation button.
 */
public interface ToolbarView {
    /**
     * Updates toolbar's navigation icon
     *
     * @param isHome if true, navigation should be shown as a 'home' icon, false will show it as a back
     */
    void setWillReturnToHome(boolean isHome);
}
