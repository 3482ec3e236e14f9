package com.salesforce.android.cases.core.internal.util;

import com.salesforce.android.cases.core.internal.http.util.CaseConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the timestamps of case responses.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * @return the date, or null when the text is null or not in CASE_DATE_FORMAT_PATTERN.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on every call because instances are not thread-safe.
            // Locale.US keeps parsing the same whatever the device's locale.
            return new SimpleDateFormat(CaseConstants.CASE_DATE_FORMAT_PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
