package com.salesforce.android.cases.core;

import java.util.Map;

/**
 * Hook the app supplies to add hidden field values to every case it creates.
 */
public interface CaseClientCallbacks {
    /**
     * Returns a map of additional, hidden fields to be set on each case creation call.
     *
     * @return map of field api names
     */
    Map<String, String> getHiddenFields();
}
