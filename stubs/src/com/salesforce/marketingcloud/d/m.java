// Stand-in for the Marketing Cloud SDK's date formatter (the member its analytics events call).
package com.salesforce.marketingcloud.d;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class m {

    private m() {
    }

    /** ISO 8601 in UTC with milliseconds. */
    public static String a(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
