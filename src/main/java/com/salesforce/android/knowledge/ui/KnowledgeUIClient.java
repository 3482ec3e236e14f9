package com.salesforce.android.knowledge.ui;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.KnowledgeClient;
import com.salesforce.android.knowledge.core.model.ArticleSummary;

/**
 * Public entry point for the Knowledge UI; holds the core client, the configuration and the
 * optional content providers.
 */
public interface KnowledgeUIClient {
    /**
     * Fetches the KnowledgeClient being used for Knowledge integration
     *
     * @return knowledge client
     */
    @NonNull
    KnowledgeClient getKnowledgeCoreClient();

    /**
     * Launches the view for an article
     *
     * @param activity The {@link Activity} the view should be launched with
     * @param article  The article which should be shown in the view
     */
    void launchArticle(@NonNull Activity activity, @NonNull ArticleSummary article);

    /**
     * Launches the root view
     *
     * @param activity The {@link Activity} the view should be launched with
     */
    void launchHome(@NonNull Activity activity);

    /**
     * To be called when done with the Knowledge UI
     */
    void close();

    /**
     * @return The configuration passed into the ui client
     */
    @NonNull
    KnowledgeUIConfiguration getConfiguration();

    /**
     * Add an on close listener to this client.  Listeners will be called when {@link KnowledgeUIClient#close()}
     * is called.
     */
    void addOnCloseListener(@NonNull OnCloseListener listener);

    /**
     * Removes an on close listener from this client if it was previously added.
     */
    void removeOnCloseListener(@NonNull OnCloseListener listener);

    /**
     * Used to listen for whether a client is closing.
     */
    interface OnCloseListener {
        /**
         * Called when close() is invoked on the client this listener was added to.
         */
        void onClose();
    }

    /**
     * @return The current {@link KnowledgeJsProvider}
     */
    @Nullable
    KnowledgeJsProvider getJsProvider();

    /**
     * @return The current {@link KnowledgeCssProvider}
     */
    @Nullable
    KnowledgeCssProvider getCssProvider();

    /**
     * @return The current {@link KnowledgeImageProvider}
     */
    @Nullable
    KnowledgeImageProvider getImageProvider();
}
