package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.model.PickListOption;

/**
 * An option of a pick-list field. toString gives the label, which is what the pick-list adapter
 * shows. This class is for internal use only.
 */
public class PickListOptionModel implements PickListOption {

    private final String label;
    private final String value;

    public PickListOptionModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * The pick-list adapter displays toString, so changing this changes what users see. The value
     * is never shown.
     */
    @Override
    public String toString() {
        return label;
    }

    /**
     * Label and value are copied unchanged from the response option.
     */
    public static PickListOptionModel fromHttpResponse(QuickActionResponse.PickListOption option) {
        return new PickListOptionModel(option.getLabel(), option.getValue());
    }
}
