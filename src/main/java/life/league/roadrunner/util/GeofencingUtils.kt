package life.league.roadrunner.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Helper class for tracking state of whether current user is in an approved geofenced region.
 */
class GeofencingUtils(context: Context) {

    private val prefFile = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Defaults to false, so a user counts as outside the region until a value has been stored.
     */
    fun isAvailableInRegion(): Boolean = prefFile.getBoolean(KEY_AVAILABLE_IN_REGION, false)

    fun setAvailableInRegion(value: Boolean) {
        // edit applies asynchronously by default, so an immediate read in another process may
        // still see the old value.
        prefFile.edit { putBoolean(KEY_AVAILABLE_IN_REGION, value) }
    }

    companion object {
        private const val TAG = "GeofencingUtils"

        private const val PREF_FILE = "life.league.pco.geofencing"
        /**
         * Prefixing with the file name keeps the key distinct, e.g.
         * "life.league.pco.geofencing.available.in.region".
         */
        private const val KEY_AVAILABLE_IN_REGION = "$PREF_FILE.available.in.region"
    }
}
