/*
 * Tests the case field view models on real Material views under Robolectric, each built from a
 * field model. For text fields, it checks that validation reports a missing required value first,
 * then a bad email, then excess length, and that each error is written to the layout. It also
 * checks that input is trimmed and that a pick-list type is refused. For pick lists, it checks
 * that a default value is matched to an option without regard to case.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.salesforce.android.cases.core.internal.model.CaseFieldModel;
import com.salesforce.android.cases.core.internal.model.PickListOptionModel;
import com.salesforce.android.cases.core.model.CaseFieldType;
import com.salesforce.android.cases.core.model.PickListOption;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CaseFieldValidationTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    /**
     * Builds a text field whose layout holds one edit text, so getView().getEditText() finds it;
     * the model has name "SuppliedEmail", label "Email", the given type, required flag and maximum
     * length, no default value and no options.
     */
    private CaseTextInputViewModel input(CaseFieldType type, boolean required, int length) {
        SalesforceTextInputLayout layout = new SalesforceTextInputLayout(context);
        layout.addView(new TextInputEditText(context));
        return new CaseTextInputViewModel(layout, new CaseFieldModel("SuppliedEmail", "Email", required, false, false,
                type, length, null, Collections.<PickListOption>emptyList()));
    }

    /**
     * String.valueOf turns a null error into the text "null" instead of failing, so a missing
     * error shows up as a mismatch in assertEquals.
     */
    private static String error(CaseTextInputViewModel field) {
        return String.valueOf(field.getView().getError());
    }

    @Test
    public void requiredEmailAndLengthAreCheckedInOrder() {
        // Length limit 16: an empty required field fails with the required message before any
        // format check runs.
        CaseTextInputViewModel email = input(CaseFieldType.EMAIL, true, 16);
        assertFalse(email.validate());
        assertEquals("Email is required.", error(email));

        // Typed text marks the field dirty; "not an address" is not empty, so the email format
        // check is what fails.
        email.getView().getEditText().setText("not an address");
        assertTrue(email.isDirty());
        assertFalse(email.validate());
        assertEquals("Email is not valid.", error(email));

        // Surrounding spaces are trimmed before validation and in getValue; the trimmed address
        // has 15 characters, which fits under the limit of 16.
        email.getView().getEditText().setText("  ann@example.com ");
        assertTrue(email.validate());
        assertEquals("ann@example.com", email.getValue());

        // An optional field with limit 5 passes while empty; "too long" has 8 characters, which is
        // more than 5, so the length check fails.
        CaseTextInputViewModel subject = input(CaseFieldType.TEXT, false, 5);
        assertTrue(subject.validate());
        subject.getView().getEditText().setText("too long");
        assertFalse(subject.validate());
        assertEquals("This text is too long.", error(subject));
    }

    /**
     * Building a text input view model for a PICK_LIST field type throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void textInputRefusesAPickList() {
        input(CaseFieldType.PICK_LIST, false, 5);
    }

    @Test
    public void pickListRestoresItsValueIgnoringCase() {
        // The default "medium" matches the option "Medium" without regard to case, so getValue
        // returns the option's form. A required field's label gets "*" appended. A value restored
        // from the default does not count as dirty and passes validation.
        CasePickListViewModel priority = new CasePickListViewModel(new SalesforcePickListView(context),
                new CaseFieldModel("Priority", "Priority", true, false, false, CaseFieldType.PICK_LIST, 40, "medium",
                        Arrays.<PickListOption>asList(new PickListOptionModel("High", "High"), new PickListOptionModel("Medium", "Medium"))));
        assertEquals("Medium", priority.getValue());
        assertEquals("Priority*", priority.getView().getLabel().toString());
        assertFalse(priority.isDirty());
        assertTrue(priority.validate());
    }
}
