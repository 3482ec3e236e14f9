// Stand-in for the Salesforce Service SDK's service-common SalesforceTextInputLayout.
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** A material TextInputLayout (hint, counter, error). */
public class SalesforceTextInputLayout extends TextInputLayout {

    public SalesforceTextInputLayout(Context context) {
        super(context);
    }

    public SalesforceTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
