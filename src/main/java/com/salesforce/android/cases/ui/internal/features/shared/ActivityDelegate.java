package com.salesforce.android.cases.ui.internal.features.shared;

import android.os.Bundle;

/**
 * The lifecycle calls a cases activity hands on to its delegate.
 */
public interface ActivityDelegate {

    /**
     * savedInstanceState is null on a first launch, as in Activity.onCreate.
     */
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onDestroy();

    void onSaveInstanceState(Bundle out);

    boolean onBackPressed();

    void finish();
}
