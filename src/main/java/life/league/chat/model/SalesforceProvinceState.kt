/*
 * Maps a province or state code to its full name, and passes any input it cannot match back
 * unchanged. The companion holds the fixed table of code and name pairs in all, and
 * getProvinceLongForm searches that table. The private constructor means instances only come from
 * that table. No state is kept between calls, so the lookup can be used in any order.
 */
package life.league.chat.model

import java.util.Locale

/**
 * This data class contains all of the valid short forms and long forms of provinces/states in salesforce.
 * If no province/state matches the given input, the original value is sent through.
 */
data class SalesforceProvinceState private constructor(val shortForm: String, val longForm: String) {
    companion object {
        /**
         * This is a custom getter, so every read builds a fresh list instead of returning a stored
         * one. Canadian provinces and territories come first, then US states and territories. Each
         * short form appears once and is two upper-case letters, so a lookup finds at most one
         * entry.
         */
        val all: List<SalesforceProvinceState>
            get() = listOf(
                SalesforceProvinceState("ON", "Ontario"),
                SalesforceProvinceState("QC", "Quebec"),
                SalesforceProvinceState("NS", "Nova Scotia"),
                SalesforceProvinceState("NB", "New Brunswick"),
                SalesforceProvinceState("MB", "Manitoba"),
                SalesforceProvinceState("BC", "British Columbia"),
                SalesforceProvinceState("PE", "Prince Edward Island"),
                SalesforceProvinceState("SK", "Saskatchewan"),
                SalesforceProvinceState("AB", "Alberta"),
                SalesforceProvinceState("NL", "Newfoundland and Labrador"),
                SalesforceProvinceState("NT", "Northwest Territories"),
                SalesforceProvinceState("YK", "Yukon"),
                SalesforceProvinceState("NU", "Nunavut"),
                SalesforceProvinceState("AL", "Alabama"),
                SalesforceProvinceState("AK", "Alaska"),
                SalesforceProvinceState("AS", "American Samoa"),
                SalesforceProvinceState("AZ", "Arizona"),
                SalesforceProvinceState("AR", "Arkansas"),
                SalesforceProvinceState("CA", "California"),
                SalesforceProvinceState("CO", "Colorado"),
                SalesforceProvinceState("CT", "Connecticut"),
                SalesforceProvinceState("DE", "Delaware"),
                SalesforceProvinceState("DC", "District of Columbia"),
                SalesforceProvinceState("FM", "Federated States Of Micronesia"),
                SalesforceProvinceState("FL", "Florida"),
                SalesforceProvinceState("GA", "Georgia"),
                SalesforceProvinceState("GU", "Guam"),
                SalesforceProvinceState("HI", "Hawaii"),
                SalesforceProvinceState("ID", "Idaho"),
                SalesforceProvinceState("IL", "Illinois"),
                SalesforceProvinceState("IN", "Indiana"),
                SalesforceProvinceState("IA", "Iowa"),
                SalesforceProvinceState("KS", "Kansas"),
                SalesforceProvinceState("KY", "Kentucky"),
                SalesforceProvinceState("LA", "Louisiana"),
                SalesforceProvinceState("ME", "Maine"),
                SalesforceProvinceState("MH", "Marshall Islands"),
                SalesforceProvinceState("MD", "Maryland"),
                SalesforceProvinceState("MA", "Massachusetts"),
                SalesforceProvinceState("MI", "Michigan"),
                SalesforceProvinceState("MN", "Minnesota"),
                SalesforceProvinceState("MS", "Mississippi"),
                SalesforceProvinceState("MO", "Missouri"),
                SalesforceProvinceState("MT", "Montana"),
                SalesforceProvinceState("NE", "Nebraska"),
                SalesforceProvinceState("NV", "Nevada"),
                SalesforceProvinceState("NH", "New Hampshire"),
                SalesforceProvinceState("NJ", "New Jersey"),
                SalesforceProvinceState("NM", "New Mexico"),
                SalesforceProvinceState("NY", "New York"),
                SalesforceProvinceState("NC", "North Carolina"),
                SalesforceProvinceState("ND", "North Dakota"),
                SalesforceProvinceState("MP", "Northern Mariana Islands"),
                SalesforceProvinceState("OH", "Ohio"),
                SalesforceProvinceState("OK", "Oklahoma"),
                SalesforceProvinceState("OR", "Oregon"),
                SalesforceProvinceState("PA", "Pennsylvania"),
                SalesforceProvinceState("PR", "Puerto Rico"),
                SalesforceProvinceState("RI", "Rhode Island"),
                SalesforceProvinceState("SC", "South Carolina"),
                SalesforceProvinceState("SD", "South Dakota"),
                SalesforceProvinceState("TN", "Tennessee"),
                SalesforceProvinceState("TX", "Texas"),
                SalesforceProvinceState("UT", "Utah"),
                SalesforceProvinceState("VT", "Vermont"),
                SalesforceProvinceState("VI", "Virgin Islands"),
                SalesforceProvinceState("VA", "Virginia"),
                SalesforceProvinceState("WA", "Washington"),
                SalesforceProvinceState("WV", "West Virginia"),
                SalesforceProvinceState("WI", "Wisconsin"),
                SalesforceProvinceState("WY", "Wyoming")
            )

        /**
         * Returns the long form when the input, after trimming and upper-casing, equals a short
         * form, and otherwise returns the input exactly as given. For example, " on " gives
         * "Ontario" and "bc" gives "British Columbia". "Ontario" or "ZZ" has no matching code and
         * comes back unchanged. Long forms are never compared, so a full name always passes
         * through as it is, and an empty or blank string matches nothing.
         */
        fun getProvinceLongForm(province: String): String {
            // Only the input is normalised. The table side is compared as stored, which works
            // because every short form is already upper case.
            val possibleProvince = SalesforceProvinceState.all.firstOrNull { it.shortForm == province.trim().uppercase(Locale.getDefault()) }
            // The fallback is the raw argument, so input that does not match keeps its surrounding
            // whitespace and its original case.
            return possibleProvince?.longForm ?: province
        }
    }
}
