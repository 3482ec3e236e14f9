/*
 * Holds the settings the Knowledge UI reads: a core configuration, a data category group name, a
 * root data category name, and three optional providers for images, CSS and JS. The constructor is
 * private, so instances come only from create. The provider setters return the same instance, so
 * calls can chain, as in create(core, group, root).setCssProvider(css).setJsProvider(js). A
 * provider that is never set stays null, and its getter returns null.
 */
package com.salesforce.android.knowledge.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.KnowledgeConfiguration;

/**
 * The configuration object for the Knowledge UI
 */

public class KnowledgeUIConfiguration {
    private final KnowledgeConfiguration mConfiguration;
    private String mDataCategoryGroupName;
    private final String mRootDataCategory;
    private KnowledgeImageProvider mImageProvider;
    private KnowledgeCssProvider mCssProvider;
    private KnowledgeJsProvider mJsProvider;

    /**
     * Takes the three required values. The providers are added afterwards through the setters.
     */
    public static KnowledgeUIConfiguration create(@NonNull KnowledgeConfiguration configuration,
                                                  @NonNull String dataCategoryGroupName,
                                                  @NonNull String rootDataCategoryName) {
        return new KnowledgeUIConfiguration(configuration, dataCategoryGroupName, rootDataCategoryName);
    }

    /**
     * No null checks are made here, so whatever is passed in is returned unchanged by the matching
     * getters.
     */
    private KnowledgeUIConfiguration(@NonNull KnowledgeConfiguration configuration, @NonNull String dataCategoryGroupName, @NonNull String rootDataCategoryName) {
        mConfiguration = configuration;
        mDataCategoryGroupName = dataCategoryGroupName;
        mRootDataCategory = rootDataCategoryName;
    }

    @NonNull
    public KnowledgeUIConfiguration setImageProvider(@Nullable KnowledgeImageProvider imageProvider) {
        // Passing null clears any provider set earlier, and getImageProvider then returns null.
        mImageProvider = imageProvider;
        return this;
    }

    @NonNull
    public KnowledgeUIConfiguration setCssProvider(@Nullable KnowledgeCssProvider cssProvider) {
        mCssProvider = cssProvider;
        return this;
    }

    @NonNull
    public KnowledgeUIConfiguration setJsProvider(@Nullable KnowledgeJsProvider jsProvider) {
        mJsProvider = jsProvider;
        return this;
    }

    /**
     * Returns the same core configuration object that was given to create.
     */
    @Deprecated
    @NonNull
    public KnowledgeConfiguration getCoreConfiguration() {
        return mConfiguration;
    }

    /**
     * This is the root category that all top level categories should be children of
     */
    public String getRootDataCategory() {
        return mRootDataCategory;
    }

    /**
     * Used to fetch images for articles and data categories
     */
    @Nullable
    public KnowledgeImageProvider getImageProvider() {
        return mImageProvider;
    }

    /**
     * Used to fetch custom css for all articles
     */
    @Nullable
    public KnowledgeCssProvider getCssProvider() {
        return mCssProvider;
    }

    /**
     * Used to fetch custom js for all articles
     */
    @Nullable
    public KnowledgeJsProvider getJsProvider() {
        return mJsProvider;
    }

    @NonNull
    public String getDataCategoryGroupName() {
        return mDataCategoryGroupName;
    }
}
