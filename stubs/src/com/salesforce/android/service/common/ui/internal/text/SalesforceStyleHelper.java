// Stand-in for the Salesforce Service SDK's service-common SalesforceStyleHelper.
package com.salesforce.android.service.common.ui.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.Locale;

/** Reads a view's font family and all-caps setting from its attributes. */
public class SalesforceStyleHelper {

    private static final int[] ATTRS = {android.R.attr.fontFamily, android.R.attr.textAllCaps};

    private final Typeface mTypeface;
    private final boolean mAllCaps;

    SalesforceStyleHelper(Typeface typeface, boolean allCaps) {
        mTypeface = typeface;
        mAllCaps = allCaps;
    }

    public static SalesforceStyleHelper initialize(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            String family = array.getString(0);
            boolean allCaps = array.getBoolean(1, false);
            Typeface typeface = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
            return new SalesforceStyleHelper(typeface, allCaps);
        } finally {
            array.recycle();
        }
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public CharSequence applyTextStyle(CharSequence text) {
        if (text == null || !mAllCaps) {
            return text;
        }
        return text.toString().toUpperCase(Locale.getDefault());
    }
}
