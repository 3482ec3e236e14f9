package com.salesforce.android.cases.core.model;

import java.util.Map;

/**
 * Default field values of the create-case quick action.
 */
public interface DefaultValues {
    /**
     * Values may arrive quoted. StringUtils.removeQuotes strips one pair of quotes.
     */
    Map<String, String> getFields();
}
