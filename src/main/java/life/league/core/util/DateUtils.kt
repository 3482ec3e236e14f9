/*
 * Converts between Date values and display strings, and compares dates with the current moment.
 * Most formatters pick a French pattern when the locale's language equals Canadian French's
 * language, and a fixed US pattern otherwise. A null date yields an empty string. Parsers read ISO
 * 8601 text through Joda-Time. Every call builds a fresh SimpleDateFormat, except callers of the
 * shared TIMESTAMP instance. formatDateForConversationTimestamp goes through formatDateMonthDay
 * and LocaleUtils, so it can also trigger a locale update.
 */
package life.league.core.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.R
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.ISODateTimeFormat

object DateUtils {

    /**
     * The quoted 'Z' is a literal letter, so it is correct only because TIMESTAMP is set to UTC
     * below.
     */
    private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    @JvmStatic var TIMESTAMP = SimpleDateFormat(
        TIMESTAMP_FORMAT,
        Locale.US
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }


    @JvmStatic
    fun daysToWeeks(days: Int): Int {
        // Integer division truncates, so 13 days gives 1 week and 6 days gives 0.
        return (days / 7).toInt()
    }

    @JvmStatic
    fun formatDatePolicyWithoutLocaleAndTimezone(date: Date?): String {
        return date?.run {
            // Locale.ROOT keeps the month abbreviations independent of the device language. No
            // time zone is set, so the device default zone decides the day.
            SimpleDateFormat("MMM d, yyyy", Locale.ROOT).format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatDatePolicy(locale: Locale, date: Date?): String {
        // Unlike the other display formatters, this one prints the UTC calendar day. That day can
        // differ from the device's local day for times near midnight.
        return date?.run {
            (if (Locale.CANADA_FRENCH.language == locale.language) SimpleDateFormat(
                "d MMM yyyy",
                locale
            ) else SimpleDateFormat("MMM d, yyyy", Locale.US))
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatDateMonthDayYear(locale: Locale, date: Date?): String {
        // Only the language is compared, so any French locale, such as fr_FR, gets the day-first
        // "dd/MM/yy" pattern. Every other locale gets "MM/dd/yy".
        return date?.run {
            (if (Locale.CANADA_FRENCH.language == locale.language) SimpleDateFormat(
                "dd/MM/yy",
                locale
            ) else SimpleDateFormat("MM/dd/yy", Locale.US))
                .format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatDateMonthDay(locale: Locale, date: Date?): String {
        return date?.run {
            (if (Locale.CANADA_FRENCH.language == locale.language) SimpleDateFormat(
                "d MMM",
                locale
            ) else SimpleDateFormat("MMM d", Locale.US))
                .format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatDateNewMessage(locale: Locale, date: Date?): String {
        // The French branch uses a 24-hour clock. The US branch keeps the uppercase AM/PM marker,
        // because it does not pass through formatTime.
        return date?.run {
            (if (Locale.CANADA_FRENCH.language == locale.language) SimpleDateFormat(
                "EE d MMM '-' HH:mm",
                locale
            ) else SimpleDateFormat("EE, MMM d, h:mma", Locale.US))
                .format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatDateRating(locale: Locale, date: Date?): String {
        return date?.run {
            (if (Locale.CANADA_FRENCH.language == locale.language) SimpleDateFormat(
                "EEEE 'le' d MMMM 'à' HH:mm", locale
            ) else SimpleDateFormat(
                "EEEE, MMMM d, 'at' h:mma", Locale.US
            )).format(this)
        } ?: ""
    }

    @JvmStatic
    fun formatTranscriptHeader(locale: Locale, date: Date?): String {
        return date?.run {
            // formatTime lowercases the marker that the US 12-hour pattern produces. The French HH
            // pattern has no marker to change.
            formatTime(
                if (Locale.CANADA_FRENCH.language == locale.language)
                    SimpleDateFormat(
                        "MMM d, yyyy - HH:mm", locale
                    ) else SimpleDateFormat("MMM d, yyyy - h:mm a", Locale.US),
                this
            )
        } ?: ""
    }

    @JvmStatic
    fun formatTranscriptMessage(locale: Locale, date: Date?): String {
        return date?.run {
            // The caller's locale is used for every language. Only markers rendered exactly as
            // "AM" or "PM" get lowercased.
            formatTime(
                SimpleDateFormat("hh:mm:ss a - MMM d, yyyy", locale),
                this
            )
        } ?: ""
    }

    @JvmStatic
    fun formatTimeHourMinute(locale: Locale, date: Date?): String {
        return date?.run {
            formatTime(
                if (Locale.CANADA_FRENCH.language == locale.language)
                    SimpleDateFormat("HH:mm", locale) else SimpleDateFormat("h:mm a", Locale.US),
                this
            )
        } ?: ""
    }

    @JvmStatic
    fun formatDateCalendar(date: Date?): String {
        return date?.run {
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(this)
        } ?: ""

    }


    @JvmStatic
    fun formatFullDateWith12hrTime(locale: Locale, date: Date?): String {
        return date?.run {
            SimpleDateFormat("MMMM dd, yyyy, h:mm a", locale).format(this)
        } ?: ""
    }

    @JvmStatic
    fun parseISO8601(dateString: String?): Date? {
        return dateString.takeIf { !it.isNullOrEmpty() }?.let {
            // Null or empty input returns null. Text that is present but malformed makes Joda
            // throw IllegalArgumentException instead.
            ISODateTimeFormat.dateTimeParser().parseDateTime(dateString).toDate()
        }
    }

    @JvmStatic
    fun parseISO8601WithoutTimezone(dateString: String?): Date? {
        return dateString.takeIf { !it.isNullOrEmpty() }?.let {
            // dateParser accepts only the date part. The result is midnight in Joda's default
            // zone.
            ISODateTimeFormat.dateParser().parseDateTime(it).toDate()
        }
    }

    @JvmStatic
    fun getISO8601DateString(date: Date?): String? {
        return date?.run {
            val tz = TimeZone.getTimeZone("UTC")
            // With SimpleDateFormat, Z prints the offset in RFC 822 form, so in UTC the output
            // ends in "+0000" and has no colon.
            val df = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT
            )
            df.timeZone = tz
            df.format(this)
        }
    }

    @JvmStatic
    fun formatDateForConversationTimestamp(context: Context, date: Date?): String {

        return date?.run {
            val jodaDate = DateTime(this)
            val currentDate = DateTime()
            val yesterdayDate = DateTime().minusDays(1)
            val tomorrowDate = DateTime().plusDays(1)
            // Matching year and dayOfYear compares calendar days in Joda's default zone, not
            // 24-hour windows. Today is tested before yesterday and tomorrow.
            if (jodaDate.year == currentDate.year && jodaDate.dayOfYear == currentDate.dayOfYear) {
                context.getString(R.string.today)
            } else if (jodaDate.year == yesterdayDate.year && jodaDate.dayOfYear == yesterdayDate.dayOfYear) {
                context.getString(R.string.yesterday)
            } else if (jodaDate.year == tomorrowDate.year && jodaDate.dayOfYear == tomorrowDate.dayOfYear) {
                context.getString(R.string.tomorrow)
            } else {
                // Any date outside the three-day window lands here. getCurrentLocale may send the
                // locale to the API as a side effect.
                formatDateMonthDay(LocaleUtils.getCurrentLocale(context), this)
            }
        } ?: ""

    }

    @JvmStatic
    fun getDifferenceInDateFromNowInHours(date: Date?): Long {
        return date?.run {
            val now = DateTime()
            val thatDay = DateTime(this)
            // The result is positive for a future date and negative for a past one. standardHours
            // truncates toward zero, so 90 minutes ahead gives 1 and 90 minutes ago gives -1.
            val hours = Duration(now, thatDay)
            hours.standardHours
        } ?: 0
    }

    /**
     * This is end minus start in whole days, truncated, so 47 hours gives 1.
     */
    fun dayDiff(start: Date, end: Date) =
        Duration(DateTime(start), DateTime(end)).standardDays.toInt()

    /**
     * The replacement is case-sensitive and applies to every matching substring of the formatted
     * text.
     */
    private fun formatTime(dateFormat: SimpleDateFormat, date: Date): String {
        return dateFormat
            .format(date)
            .replace("AM", "am")
            .replace("PM", "pm")
    }

    fun formatYearOnlyFromDate(locale: Locale, date: Date): String {
        return date.run {
            SimpleDateFormat("yyyy", locale)
                .format(this)
        }
    }
}
