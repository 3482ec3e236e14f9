package com.salesforce.android.sos.logging.liveagent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the logging service reads them: ISO 8601 in UTC with milliseconds.
 */
public final class LADateFormatter {

    private LADateFormatter() {
    }

    public static String formatDate(Date date) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The literal Z is only correct because the zone is forced to UTC. For example,
        // 14:05:09.042 UTC gives the time part T14:05:09.042Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
