// Stand-in for the Salesforce Service SDK's service-common SalesforceTitleTextToolbar.
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** A Toolbar whose title is a SalesforceTextView. */
public class SalesforceTitleTextToolbar extends Toolbar {

    private final SalesforceTextView mTitleView;

    public SalesforceTitleTextToolbar(Context context) {
        this(context, null);
    }

    public SalesforceTitleTextToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new SalesforceTextView(context);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitleText(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitleText() {
        return mTitleView.getText();
    }
}
