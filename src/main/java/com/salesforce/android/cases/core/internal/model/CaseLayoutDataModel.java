/*
 * Groups a quick action's name, label and form fields, flattening the response's rows of layout
 * items into one field list via CaseFieldModel.fromHttpResponse.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.internal.http.response.QuickActionResponse;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseLayoutData;

import java.util.ArrayList;
import java.util.List;

public class CaseLayoutDataModel implements CaseLayoutData {
    
    private String name;
    private String label;
    private List<CaseField> fields;

    public CaseLayoutDataModel(String name, String label, List<CaseField> fields) {
        this.name = name;
        this.label = label;
        this.fields = fields;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<? extends CaseField> getFields() {
        // Returns the stored list itself, with no null guard or read-only wrapper.
        return fields;
    }
    
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Rows are read in order, and items within each row in order, skipping null items; rows [[a,
     * b], [null, c]] give fields a, b, c. A null row throws NullPointerException.
     */
    public static CaseLayoutDataModel fromHttpResponse(QuickActionResponse quickAction) {

        final List<CaseField> fields = new ArrayList<>();

        for(List<QuickActionResponse.LayoutItem> layoutItemList : quickAction.getLayoutItems()) {
            for(QuickActionResponse.LayoutItem layoutItem : layoutItemList) {
                if(layoutItem != null) {
                    fields.add(CaseFieldModel.fromHttpResponse(layoutItem));
                }
            }
        }

        return new CaseLayoutDataModel(quickAction.getName(), quickAction.getLabel(), fields);

    }
}
