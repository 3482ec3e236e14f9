package com.salesforce.android.knowledge.ui;

/**
 * Scenes used as analytics from and to values when the UI changes views.
 */
public enum KnowledgeScene {
    SCENE_NONE, // No scene has started
    SCENE_HOME, // Transition to the home view
    SCENE_ARTICLE_LIST, // Transition to the article list view
    SCENE_CATEGORY_DETAIL, // Transition to category details data and view
    SCENE_ARTICLE_DETAIL, // Transition to Article details data and view
    SCENE_SEARCH, // Transition to search data and view
}
