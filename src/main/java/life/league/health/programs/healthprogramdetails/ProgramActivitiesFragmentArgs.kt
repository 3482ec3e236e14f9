/*
 * Holds this fragment's two navigation arguments and converts them to and from a Bundle under the
 * keys "programId" and "weekNumber". fromBundle requires both keys, rejects a null programId with
 * IllegalArgumentException, and rebuilds the data class.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProgramActivitiesFragmentArgs(
    val programId: String,
    val weekNumber: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("programId", this.programId)
        result.putInt("weekNumber", this.weekNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramActivitiesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ProgramActivitiesFragmentArgs::class.java.classLoader
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val __weekNumber : Int
            if (bundle.containsKey("weekNumber")) {
                // Read only after the containsKey check, because getInt returns 0 for an absent
                // key and a missing week would look like week 0.
                __weekNumber = bundle.getInt("weekNumber")
            } else {
                throw IllegalArgumentException("Required argument \"weekNumber\" is missing and does not have an android:defaultValue")
            }
            return ProgramActivitiesFragmentArgs(__programId, __weekNumber)
        }
    }
}
