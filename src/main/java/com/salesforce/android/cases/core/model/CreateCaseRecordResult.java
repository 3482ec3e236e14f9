package com.salesforce.android.cases.core.model;

import java.util.List;

/**
 * The outcome of creating a case.
 */
public interface CreateCaseRecordResult {
    String getId();
    List<String> getErrors();
    boolean isSuccess();
    boolean isCreated();
}
