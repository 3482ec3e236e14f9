package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;

import com.salesforce.android.cases.core.model.CaseField;

/**
 * Base interface definition for all Case fields view models.
 */
public interface CaseFieldViewModel<V extends View> {

    /**
     * The {@link CaseField} associated with this viewmodel
     *
     * @return the {@link CaseField}
     */
    CaseField getField();

    /**
     * The view holding the {@link CaseField} value.
     *
     * @return the view
     */
    V getView();

    /**
     * The current value of the {@link CaseField} view.
     *
     * @return the value
     */
    String getValue();

    /**
     * Requests focus on the view holding the {@link CaseField} value.
     */
    void requestFocus();

    /**
     * Determines if the {@link CaseField} view has focus or not.
     *
     * @return true if the view has focus, false otherwise.
     */
    boolean isViewFocused();

    /**
     * Disables any {@link CaseField} field view.
     */
    void disableView();

    /**
     * Enables any {@link CaseField} field view.
     */
    void enableView();

    /**
     * Validates that this view meets the requirements enforced to submit a Case.
     *
     * @return true if the view is compliant, false otherwise.
     */
    boolean validate();

    /**
     * If the field has been marked as dirty.
     *
     * @return true if it is, false otherwise.
     */
    boolean isDirty();
}
