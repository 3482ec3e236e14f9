/*
 * Parses the create-case quick action's default values from the fields key into a map of string
 * keys to string values.
 */
package com.salesforce.android.cases.core.internal.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The create-case quick action's default values.
 */
public class DefaultValuesResponse {
    @SerializedName("fields")
    private Map<String, String> mFields;

    public Map<String, String> getFields() {
        return mFields;
    }
}
