/*
 * Parses the Case list views into a list of views, each with an id, label and developer name. The
 * size comes from its own key and is not computed from the list. A missing listviews key leaves
 * the list null and the size zero.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Case list views (sobjects/Case/listviews).
 */
public class ListViewsResponse {
    @SerializedName("listviews")
    private List<ListView> mListViews;
    @SerializedName("size")
    private int mSize;

    public List<ListView> getListViews() {
        return mListViews;
    }

    public int getSize() {
        return mSize;
    }

    public static class ListView {
        @SerializedName("id")
        private String mId;
        @SerializedName("label")
        private String mLabel;
        @SerializedName("developerName")
        private String mDeveloperName;

        public String getId() {
            return mId;
        }

        public String getLabel() {
            return mLabel;
        }

        public String getDeveloperName() {
            return mDeveloperName;
        }
    }
}
