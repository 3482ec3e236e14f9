// Stand-in for the Salesforce Service SDK's service-common LayoutInflaterFactory.
package com.salesforce.android.service.common.ui.internal.android;

import android.content.Context;
import android.view.LayoutInflater;

public class LayoutInflaterFactory {
    public LayoutInflater from(Context context) {
        return LayoutInflater.from(context);
    }
}
