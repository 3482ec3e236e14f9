/*
 * Holds the page, category and action strings that the geofencing analytics extensions send.
 * Changing a value changes the name that gets reported.
 */
package life.league.roadrunner.geofencing

internal class GeofenceAnalytics {

    object Pages {
        const val INTRO = "Geo-fencing - Intro"
        const val PROVINCE_NOT_AVAILABLE = "Geo-fencing - Province not avail"
        const val EMAIL_OPT_IN = "Geo-fencing - Email Opt-in"
    }

    object Categories {
        const val GEO_FENCE = "Geo-fencing"
    }

    object Actions {
        const val PROVINCE_INPUT = "Province Input"
        const val JOIN_MAILING_LIST = "Join Mailing List"
    }
}
