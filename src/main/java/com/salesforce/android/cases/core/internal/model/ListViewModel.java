/*
 * Holds a list view's id, label and developer name, mapped from one HTTP list-view entry by
 * fromHttpResponse.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.ListViewsResponse;
import com.salesforce.android.cases.core.model.ListView;

/**
 * A representation of a list view. This class is for internal use only.
 */
public class ListViewModel implements ListView {

    private String developerName;
    private String id;
    private String label;

    /**
     * Takes id, label and developer name in that order, which differs from the field order. All
     * three are Strings, so a swapped argument still compiles.
     */
    ListViewModel(String id, String label, String developerName) {
        this.developerName = developerName;
        this.id = id;
        this.label = label;
    }

    @Override
    public String getDeveloperName() {
        return developerName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public static ListViewModel fromHttpResponse(ListViewsResponse.ListView httpModel) {
        return new ListViewModel(httpModel.getId(), httpModel.getLabel(),
                httpModel.getDeveloperName());
    }
}
