/*
 * Parses the create-case quick action layout as nested lists. The layout is a list of rows, and
 * each row is a list of LayoutItem. Each item carries required and read-only flags and a list of
 * Field. Each Field has a name, label, type, length, value and pick-list options given as label
 * and value pairs.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The create-case quick action's layout: rows of layout items, each with its field.
 */
public class QuickActionResponse {
    @SerializedName("name")
    private String mName;
    @SerializedName("label")
    private String mLabel;
    /**
     * The outer list holds the rows in JSON order and each inner list the items of one row; either
     * is null when its key is missing.
     */
    @SerializedName("layoutItems")
    private List<List<LayoutItem>> mLayoutItems;

    public String getName() {
        return mName;
    }

    public String getLabel() {
        return mLabel;
    }

    public List<List<LayoutItem>> getLayoutItems() {
        return mLayoutItems;
    }

    public static class LayoutItem {
        @SerializedName("required")
        private boolean mRequired;
        @SerializedName("readOnly")
        private boolean mReadOnly;
        @SerializedName("fields")
        private List<Field> mFields;

        public boolean isRequired() {
            return mRequired;
        }

        public boolean isReadOnly() {
            return mReadOnly;
        }

        public List<Field> getFields() {
            return mFields;
        }
    }

    public static class Field {
        @SerializedName("name")
        private String mName;
        @SerializedName("label")
        private String mLabel;
        @SerializedName("type")
        private String mType;
        /**
         * Length is a primitive int, so a missing length key reads as 0.
         */
        @SerializedName("length")
        private int mLength;
        @SerializedName("value")
        private String mValue;
        /**
         * Options are read from the singular JSON key pickListOption; a field without that key has
         * a null list, not an empty one.
         */
        @SerializedName("pickListOption")
        private List<PickListOption> mPickListOptions;

        public String getName() {
            return mName;
        }

        public String getLabel() {
            return mLabel;
        }

        public String getType() {
            return mType;
        }

        public int getLength() {
            return mLength;
        }

        public String getValue() {
            return mValue;
        }

        public List<PickListOption> getPickListOptions() {
            return mPickListOptions;
        }
    }

    public static class PickListOption {
        @SerializedName("label")
        private String mLabel;
        @SerializedName("value")
        private String mValue;

        public String getLabel() {
            return mLabel;
        }

        public String getValue() {
            return mValue;
        }
    }
}
