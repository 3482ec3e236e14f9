/*
 * Wraps a map of default field values, taken from the HTTP response by fromHttpResponse and
 * returned by getFields.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.DefaultValuesResponse;
import com.salesforce.android.cases.core.model.DefaultValues;

import java.util.Map;

public class DefaultValuesModel implements DefaultValues {

    private Map<String, String> fields;

    /**
     * Stores the map reference without copying, so later changes to the passed map show through
     * getFields.
     */
    public DefaultValuesModel(Map<String, String> fields) {
        this.fields = fields;
    }

    @Override
    public Map<String, String> getFields() {
        return fields;
    }

    public static DefaultValues fromHttpResponse(DefaultValuesResponse response) {
        return new DefaultValuesModel(response.getFields());
    }
}
