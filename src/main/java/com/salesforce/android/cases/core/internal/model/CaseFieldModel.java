/*
 * Describes one editable case form field and converts a quick-action layout item into it.
 * fromHttpResponse reads only the item's first field for name, label, type, length, value and
 * picklist options, and takes the required and read-only flags from the layout item itself. The
 * value and the hidden flag can be changed afterwards through the two setters, so instances are
 * mutable.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.PickListOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaseFieldModel implements CaseField {

    private String name;
    private String label;
    private boolean required;
    private boolean readOnly;
    private boolean hidden;
    private CaseFieldType type;
    private int length;
    private String value;
    private List<PickListOption> pickListOptions;
    
    public CaseFieldModel(String name, String label, boolean required, boolean readOnly, boolean hidden, CaseFieldType type, int length, String value, List<PickListOption> pickListOptions) {
        this.name = name;
        this.label = label;
        this.required = required;
        this.readOnly = readOnly;
        this.hidden = hidden;
        this.type = type;
        this.length = length;
        this.value = value;
        this.pickListOptions = pickListOptions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<? extends PickListOption> getPickListOptions() {
        // Null becomes an empty list, but a non-null list is returned as is, not wrapped, so
        // callers can modify it.
        return pickListOptions == null ? Collections.<PickListOption>emptyList() : pickListOptions;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public CaseFieldType getType() {
        return type;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    /**
     * setHidden and setValue are the only mutators; a field built by fromHttpResponse starts
     * visible.
     */
    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public static CaseFieldModel fromHttpResponse(QuickActionResponse.LayoutItem layoutItem) {

        // Only the first field of the item is used; an item with an empty field list throws
        // IndexOutOfBoundsException.
        QuickActionResponse.Field response = layoutItem.getFields().get(0);

        CaseFieldType type = CaseFieldType.fromString(response.getType());

        List<PickListOption> pickListOptions = new ArrayList<>();

        // Options are collected only for picklist fields, so any other type, or a picklist with no
        // options, keeps an empty list that is not null.
        if(type == CaseFieldType.PICK_LIST && response.getPickListOptions().size() > 0) {
            for(QuickActionResponse.PickListOption option : response.getPickListOptions()) {
                pickListOptions.add(PickListOptionModel.fromHttpResponse(option));
            }
        }
        
        // hidden starts false, and the value passes through StringUtils.removeQuotes before it is
        // stored.
        return new CaseFieldModel(response.getName(), response.getLabel(), layoutItem.isRequired(), layoutItem.isReadOnly(), false, type, response.getLength(), StringUtils.removeQuotes(response.getValue()), pickListOptions);

    }
}
