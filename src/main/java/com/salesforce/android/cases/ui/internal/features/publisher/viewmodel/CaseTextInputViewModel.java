/*
 * Binds a text, email or multi-line field to a SalesforceTextInputLayout and its inner EditText.
 * The constructor sets the hint, the counter limit, the view ID and the initial text. It then
 * registers itself as the focus listener and the text watcher, and picks the keyboard type from
 * the field type. validate reads the trimmed text and shows an error on the layout; the next edit
 * clears that error in afterTextChanged, which also sets the dirty flag. The counter is shown only
 * while the text box has focus.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

import java.util.Arrays;

public class CaseTextInputViewModel implements CaseFieldViewModel<SalesforceTextInputLayout>,
                                        View.OnFocusChangeListener,
                                        TextWatcher {

    private SalesforceTextInputLayout textInputLayout;
    private EditText editText;
    private CaseField field;
    /**
     * Holds the untrimmed text last seen by afterTextChanged and is compared with each new text to
     * detect edits.
     */
    private String previousValue = "";
    private boolean isDirty;

    public CaseTextInputViewModel(@NonNull SalesforceTextInputLayout view, @NonNull CaseField field) {
        // Any other field type is rejected at construction, so the later branches only need to
        // tell these three apart.
        CaseFieldType validFieldTypes[] = { CaseFieldType.TEXT, CaseFieldType.EMAIL, CaseFieldType.TEXT_AREA };
        if (Arrays.asList(validFieldTypes).contains(field.getType()) == false) {
            throw new IllegalArgumentException("CaseField must be of type CaseFieldType.TEXT, CaseFieldType.EMAIL " +
                                               "or CaseFieldType.TEXT_AREA.");
        }
        textInputLayout = view;
        this.field = field;

        // Label
        String label = field.getLabel();
        label = field.isRequired() ? label+"*" : label;
        // The label, with an asterisk added for required fields, goes into the hint rather than a
        // separate label.
        textInputLayout.setHint(label);

        // Counter
        textInputLayout.setCounterMaxLength(field.getLength());

        // View
        this.editText = textInputLayout.getEditText();
        // The ID is set on the EditText rather than the layout, and comes from the field name.
        editText.setId(field.getName().hashCode());

        // Value
        String value = field.getValue();
        if (StringUtils.isNotEmpty(value)) {
            // The text is set before the text watcher is added, so loading a stored value does not
            // mark the field dirty.
            editText.setText(value);
            previousValue = value;
        }

        // Listeners
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);

        // InputType
        if (CaseFieldType.EMAIL == field.getType()) {
            // Email and plain text are kept to one line, while the text-area branch allows several
            // lines and sets no line limit.
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                                  InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
            editText.setMaxLines(1);
        } else if (CaseFieldType.TEXT_AREA == field.getType()) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                                  InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                                  InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        } else {  // simple TEXT
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                                  InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setMaxLines(1);
        }
    }

    @Override
    public SalesforceTextInputLayout getView() {
        return textInputLayout;
    }

    @Override
    public boolean isViewFocused() {
        return editText.isFocused();
    }

    @Override
    public void requestFocus() {
        ViewUtils.focus(editText);
    }

    @Override
    public CaseField getField() {
        return field;
    }

    @Override
    public boolean validate() {
        boolean required = field.isRequired();
        // The value is trimmed, so text made only of spaces counts as empty.
        String value = getValue();

        Resources res = editText.getResources();
        // An empty optional field passes at once, with no email or length check.
        if (StringUtils.isEmpty(value)) {
            if (required) {
                String message = res.getString(R.string.cases_validation_error_field_required_text, field.getLabel());
                textInputLayout.setError(message);
                return false;
            }
        } else if (CaseFieldType.EMAIL == field.getType() && !Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            String message = res.getString(R.string.cases_validation_error_invalid_field_text, field.getLabel());
            textInputLayout.setError(message);
            return false;
        } else if (value.length() > field.getLength()) {
            String message = res.getString(R.string.cases_validation_error_length_invalid_text);
            textInputLayout.setError(message);
            return false;
        }
        return true;
    }

    @Override
    public String getValue() {
        return editText.getText().toString().trim();
    }

    @Override
    public void disableView() {
        textInputLayout.setEnabled(false);
    }

    @Override
    public void enableView() {
        textInputLayout.setEnabled(true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Turns the character counter on when the field gains focus and off when it loses it.
        textInputLayout.setCounterEnabled(hasFocus);
    }

    // TextWatcher functions

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clear out errors
        CharSequence currentError = textInputLayout.getError();
        // Any error shown by validate is removed on the first edit after it.
        if (currentError != null && !StringUtils.isEmpty(currentError.toString())) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        // validate dirtiness
        if (!previousValue.equals(s.toString())) {
            isDirty = true;
        }
        previousValue = s.toString();
    }

    @Override
    public boolean isDirty() {
        return isDirty;
    }
}
