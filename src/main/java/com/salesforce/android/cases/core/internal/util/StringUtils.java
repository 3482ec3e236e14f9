package com.salesforce.android.cases.core.internal.util;

/**
 * Null-safe string checks used by the case models and views.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * Strips one pair of surrounding double quotes, as default values come quoted from the quick
     * action describe (e.g. "\"Web\"" becomes "Web").
     */
    public static String removeQuotes(String value) {
        // The length check keeps a lone quote character from counting as a pair. A lone quote is
        // returned as it is. A pair of quotes with nothing between them, "\"\"", becomes "".
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
