package com.salesforce.android.cases.core.model;

import java.util.Map;

/**
 * The field values of a case to create.
 */
public interface CreateCaseRecord {
    Map<String, String> getRecord();
}
