/*
 * Typed holder for this screen's navigation arguments, a required program name and a points count.
 * The values are written to and read from a Bundle under the keys "programName" and "points".
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramCompleteFragmentArgs(
    val programName: String,
    val points: Int
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle for a round trip to work.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("programName", this.programName)
        result.putInt("points", this.points)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramCompleteFragmentArgs {
            // Makes the bundle unparcel its contents with this class's class loader.
            bundle.setClassLoader(ProgramCompleteFragmentArgs::class.java.classLoader)
            val __programName : String?
            if (bundle.containsKey("programName")) {
                __programName = bundle.getString("programName")
                if (__programName == null) {
                    throw IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programName\" is missing and does not have an android:defaultValue")
            }
            val __points : Int
            // containsKey is checked first because getInt returns 0 for an absent key, and a
            // missing value would otherwise pass as zero points.
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            return ProgramCompleteFragmentArgs(__programName, __points)
        }
    }
}
