// Stand-in for the Salesforce Service SDK's service-common SalesforceTextView.
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

/** A TextView with the font and text style its attributes give. */
public class SalesforceTextView extends AppCompatTextView {

    public SalesforceTextView(Context context) {
        this(context, null);
    }

    public SalesforceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SalesforceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SalesforceStyleHelper style = SalesforceStyleHelper.initialize(context, attrs);
        setTypeface(style.getTypeface());
        setText(style.applyTextStyle(getText()));
    }
}
