/*
 * Converts the single required programId argument for the health program details screen between a
 * Bundle and a typed object. toBundle writes it under the "programId" key, and fromBundle reads it
 * back, rejecting a missing key or a null value.
 */
package life.league.health.programs.healthprogramdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthProgramDetailsFragmentArgs(
    val programId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("programId", this.programId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthProgramDetailsFragmentArgs {
            // The class loader is set before any read so that stored values are unparcelled with
            // this class's loader.
            bundle.classLoader = HealthProgramDetailsFragmentArgs::class.java.classLoader
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                // A key that is present but holds null still fails, so a constructed instance
                // never carries a null programId.
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            return HealthProgramDetailsFragmentArgs(__programId)
        }
    }
}
