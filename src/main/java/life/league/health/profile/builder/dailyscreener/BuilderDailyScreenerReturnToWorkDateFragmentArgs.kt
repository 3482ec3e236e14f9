/*
 * Carries the navigation arguments for the return-to-work date screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes all four values, and fromBundle reads
 * them back. fromBundle requires module_id and module_type, and it falls back to false for the
 * flag and null for the date when their keys are absent. The two methods must agree on keys and on
 * how the date is stored, because fromBundle reads back whatever toBundle wrote.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

data class BuilderDailyScreenerReturnToWorkDateFragmentArgs(
    val moduleId: String,
    val moduleType: String,
    val canNavigateBack: Boolean = false,
    val returnToWorkDate: Date? = null
) : NavArgs {
    /**
     * Writes every field, including a false flag or a null date, so passing the result through
     * fromBundle rebuilds an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("module_id", this.moduleId)
        result.putString("module_type", this.moduleType)
        result.putBoolean("can_navigate_back", this.canNavigateBack)
        // java.util.Date implements Serializable but not Parcelable, so the first test fails and
        // the date goes in through putSerializable; a null date is stored as a null value under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("return_to_work_date", this.returnToWorkDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("return_to_work_date", this.returnToWorkDate as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuilderDailyScreenerReturnToWorkDateFragmentArgs {
            // Sets the class loader before any read, so that values unmarshalled from the bundle
            // resolve classes through this app's loader.
            bundle.classLoader = BuilderDailyScreenerReturnToWorkDateFragmentArgs::class.java.classLoader
            // A missing module_id key and a present but null value are rejected separately, each
            // with IllegalArgumentException; module_type gets the same two checks next.
            if (!bundle.containsKey("module_id")) {
                throw IllegalArgumentException("Required argument \"module_id\" is missing and does not have an android:defaultValue")
            } else {
                val moduleId = bundle.getString("module_id")
                if (moduleId == null) {
                    throw IllegalArgumentException("Argument \"module_id\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("module_type")) {
                    throw IllegalArgumentException("Required argument \"module_type\" is missing and does not have an android:defaultValue")
                } else {
                    val moduleType = bundle.getString("module_type")
                    if (moduleType == null) {
                        throw IllegalArgumentException("Argument \"module_type\" is marked as non-null but was passed a null value.")
                    } else {
                        // The flag is optional: a bundle without the key yields false, matching
                        // the constructor default.
                        val canNavigateBack = if (bundle.containsKey("can_navigate_back")) {
                            bundle.getBoolean("can_navigate_back")
                        } else {
                            false
                        }

                        val returnToWorkDate: Date?
                        if (bundle.containsKey("return_to_work_date")) {
                            if (!Parcelable::class.java.isAssignableFrom(Date::class.java) && !Serializable::class.java.isAssignableFrom(Date::class.java)) {
                                throw UnsupportedOperationException(Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            // Reads the value untyped and casts it; a key stored with null, as
                            // toBundle does for a null date, yields a null date rather than an
                            // exception.
                            returnToWorkDate = bundle.get("return_to_work_date") as Date?
                        } else {
                            returnToWorkDate = null as Date?
                        }

                        return BuilderDailyScreenerReturnToWorkDateFragmentArgs(
                            moduleId,
                            moduleType,
                            canNavigateBack,
                            returnToWorkDate
                        )
                    }
                }
            }
        }
    }
}
