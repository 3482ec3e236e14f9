/*
 * Binds a pick-list field to a SalesforcePickListView and reports the option the user has chosen.
 * The constructor sets the view's ID and label, fills its adapter from the field's options, and
 * restores the field's stored value as the selected row. After that, the view calls back into
 * onItemSelected, which tracks the last position and sets a dirty flag that never goes back to
 * false. getValue reads the chosen option back through the same adapter.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.PickListOption;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

public class CasePickListViewModel implements CaseFieldViewModel<SalesforcePickListView>,
        AdapterView.OnItemSelectedListener {

    private SalesforcePickListView pickListView;
    private ArrayAdapter<? extends PickListOption> adapter;
    private CaseField field;
    /**
     * Starts at row 0 and is replaced by the restored row, so a selection event for the row
     * already showing does not count as a change.
     */
    private int previousSelectedPosition = 0;
    private boolean isDirty;

    public CasePickListViewModel(@NonNull SalesforcePickListView view, @NonNull CaseField field) {
        if (field.getType() != CaseFieldType.PICK_LIST) {
            throw new IllegalArgumentException("CaseField must be of type CaseFieldType.PICK_LIST.");
        }
        this.pickListView = view;
        this.field = field;

        // Set View ID, hashing the CaseField's name.
        view.setId(field.getName().hashCode());

        // Label
        String label = field.getLabel();
        // Required fields get an asterisk, so "Priority" becomes "Priority*".
        label = field.isRequired() ? label+"*" : label;
        view.setLabel(label);

        // Adapter
        this.adapter = new ArrayAdapter<>(view.getContext(), R.layout.pick_list_item, field.getPickListOptions());
        this.adapter.setDropDownViewResource(R.layout.pick_list_drop_down_item);
        view.setAdapter(adapter);

        // Selected Item (value)
        String value = this.field.getValue();
        // The stored value is matched against each option's value, ignoring case, so a stored
        // "high" selects an option whose value is "High"; with no match, the selection stays at
        // the view's default.
        if (StringUtils.isNotEmpty(value)) {
            for (int i = 0; i < field.getPickListOptions().size(); i++) {
                if (value.equalsIgnoreCase(field.getPickListOptions().get(i).getValue())) {
                    view.setSelection(i);
                    previousSelectedPosition = i;
                    break;
                }
            }
        }
        // The listener is attached only after the initial selection is set, and
        // previousSelectedPosition already holds that row.
        view.setOnItemSelectedListener(this);
    }

    @Override
    public SalesforcePickListView getView() {
        return pickListView;
    }

    @Override
    public boolean isViewFocused() {
        return pickListView.isFocused();
    }

    @Override
    public void requestFocus() {
        ViewUtils.focus(pickListView);
    }

    @Override
    public CaseField getField() {
        return field;
    }

    @Override
    public boolean validate() {
        // Any selection passes, and no error is shown for this field type.
        return true;
    }

    @Override
    public String getValue() {
        PickListOption option = adapter.getItem(pickListView.getSelectedItemPosition());
        // A null item at the selected position gives an empty string instead of null.
        return (option != null) ? option.getValue() : "";
    }

    @Override
    public void disableView() {
        pickListView.setEnabled(false);
    }

    @Override
    public void enableView() {
        pickListView.setEnabled(true);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The flag only turns on, so choosing a different row and then the original one still
        // leaves the field dirty.
        if (previousSelectedPosition != position) {
            isDirty = true;
        }
        previousSelectedPosition = position;
    }

    @Override
    public boolean isDirty() {
        return isDirty;
    }

    @Override
    public void onNothingSelected(AdapterView<?> view) {
    }
}
