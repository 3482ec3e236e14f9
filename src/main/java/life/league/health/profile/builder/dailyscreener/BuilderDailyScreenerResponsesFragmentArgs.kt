/*
 * Carries the three navigation arguments for the daily screener responses screen and converts them
 * to and from an Android Bundle. toBundle writes each field under a fixed string key and
 * fromBundle reads the same keys back, so the keys in both methods must match. moduleId and
 * moduleType are required and non-null, while previousResponse is optional and defaults to null.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.PreviousResponse

data class BuilderDailyScreenerResponsesFragmentArgs(
  val moduleId: String,
  val moduleType: String,
  val previousResponse: PreviousResponse? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("module_id", this.moduleId)
    result.putString("module_type", this.moduleType)
    // How previousResponse is stored depends on whether PreviousResponse implements Parcelable or
    // Serializable, checked by reflection at run time. Parcelable wins if both apply. If neither
    // applies, the key is not written at all, so fromBundle then yields null.
    if (Parcelable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
      result.putParcelable("previous_response", this.previousResponse as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
      result.putSerializable("previous_response", this.previousResponse as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuilderDailyScreenerResponsesFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel PreviousResponse with
      // this app's classes.
      bundle.classLoader = BuilderDailyScreenerResponsesFragmentArgs::class.java.classLoader
      // For each required key, a missing key and a key present with a null value both throw
      // IllegalArgumentException, each with its own message.
      val __moduleId : String?
      if (bundle.containsKey("module_id")) {
        __moduleId = bundle.getString("module_id")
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
      val __previousResponse : PreviousResponse?
      if (bundle.containsKey("previous_response")) {
        if (Parcelable::class.java.isAssignableFrom(PreviousResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
          // bundle.get returns whichever form toBundle stored, and the cast accepts either form as
          // well as null.
          __previousResponse = bundle.get("previous_response") as PreviousResponse?
        } else {
          throw UnsupportedOperationException(PreviousResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __previousResponse = null
      }
      return BuilderDailyScreenerResponsesFragmentArgs(__moduleId, __moduleType, __previousResponse)
    }
  }
}
