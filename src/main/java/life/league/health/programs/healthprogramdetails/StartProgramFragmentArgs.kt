/*
 * Carries the single required programId argument for the start-program screen and converts it to
 * and from a Bundle under the key "programId".
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartProgramFragmentArgs(
    val programId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("programId", this.programId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartProgramFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = StartProgramFragmentArgs::class.java.classLoader
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            return StartProgramFragmentArgs(__programId)
        }
    }
}
