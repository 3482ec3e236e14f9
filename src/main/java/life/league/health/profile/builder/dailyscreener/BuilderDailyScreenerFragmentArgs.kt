/*
 * Carries the arguments of a navigation destination: two required strings and an optional
 * PreviousResponse. toBundle writes them under the keys module_id, module_type and
 * previous_response, and fromBundle reads the same keys back, so the key strings in both methods
 * must stay identical. fromBundle rejects a bundle that lacks either string or holds null for it,
 * while a missing previous_response simply yields null.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.PreviousResponse

data class BuilderDailyScreenerFragmentArgs(
        val moduleId: String,
        val moduleType: String,
        val previousResponse: PreviousResponse? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("module_id", moduleId)
        result.putString("module_type", moduleType)
        // The type check picks the Bundle writer at runtime, trying Parcelable first and then
        // Serializable. If PreviousResponse is neither, no previous_response entry is written, and
        // fromBundle then returns null for it.
        if (Parcelable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
            result.putParcelable("previous_response", this.previousResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
            result.putSerializable("previous_response", this.previousResponse as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @kotlin.Throws(Throwable::class)
        fun fromBundle(bundle: Bundle): BuilderDailyScreenerFragmentArgs {
            // The class loader is set before any read so that a parceled PreviousResponse can be
            // rebuilt from this app's classes.
            bundle.classLoader = BuilderDailyScreenerFragmentArgs::class.java.classLoader
            val __moduleId : String?
            if (bundle.containsKey("module_id")) {
                __moduleId = bundle.getString("module_id")
                // containsKey is true even for a key stored with a null value, so presence and
                // non-null are checked separately. For example, putString("module_id", null)
                // reaches this throw, not the missing-key one below.
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"module_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"module_id\" is missing and does not have an android:defaultValue")
            }
            val __moduleType : String?
            if (bundle.containsKey("module_type")) {
                __moduleType = bundle.getString("module_type")
                if (__moduleType == null) {
                    throw IllegalArgumentException("Argument \"module_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"module_type\" is missing and does not have an android:defaultValue")
            }
            var __previousResponse : PreviousResponse?
            if (bundle.containsKey("previous_response")) {
                if (Parcelable::class.java.isAssignableFrom(PreviousResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast back to
                    // PreviousResponse holds for either. A stored null stays null.
                    __previousResponse = bundle.get("previous_response") as PreviousResponse?

                } else {
                    throw UnsupportedOperationException(PreviousResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __previousResponse = null
            }
            return BuilderDailyScreenerFragmentArgs(__moduleId, __moduleType, __previousResponse)
        }
    }
}
