// Stand-in for the Salesforce Service SDK's service-common SalesforceTextWatcher.
package com.salesforce.android.service.common.ui.internal.text;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that passes only afterTextChanged on to one listener. */
public class SalesforceTextWatcher implements TextWatcher {

    public interface OnAfterTextChangedListener {
        void onAfterTextChanged(Editable s);
    }

    private OnAfterTextChangedListener mListener;

    public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mListener != null) {
            mListener.onAfterTextChanged(s);
        }
    }
}
