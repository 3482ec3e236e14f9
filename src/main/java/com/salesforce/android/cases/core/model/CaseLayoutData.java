package com.salesforce.android.cases.core.model;

import java.util.List;

/**
 * The create-case quick action's layout.
 */
public interface CaseLayoutData {
    String getName();
    List<? extends CaseField> getFields();
    String getLabel();
}
