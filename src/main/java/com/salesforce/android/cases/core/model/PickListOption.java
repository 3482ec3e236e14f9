package com.salesforce.android.cases.core.model;

/**
 * An option of a pick-list field.
 */
public interface PickListOption {
    String getLabel();
    String getValue();
}
