package com.salesforce.android.cases.core.model;

import java.util.List;

/**
 * A field of the create-case layout; its value is what the user entered or the default.
 */
public interface CaseField {
    String getName();
    String getLabel();
    List<? extends PickListOption> getPickListOptions();
    boolean isRequired();
    boolean isReadOnly();
    CaseFieldType getType();
    int getLength();
    String getValue();
    boolean isHidden();
    void setHidden(boolean hidden);
    /**
     * This overwrites the default value with what the user entered.
     */
    void setValue(String value);
}
