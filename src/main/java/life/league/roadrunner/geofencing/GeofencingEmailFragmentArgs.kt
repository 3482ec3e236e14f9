/*
 * Holds the single required province argument for the email screen and converts it to and from a
 * Bundle under the "province" key.
 */
package life.league.roadrunner.geofencing

import android.os.Bundle
import androidx.navigation.NavArgs

data class GeofencingEmailFragmentArgs(
  val province: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("province", this.province)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GeofencingEmailFragmentArgs {
      // Sets the class loader so the bundle can unparcel its contents with this app's classes.
      bundle.classLoader = GeofencingEmailFragmentArgs::class.java.classLoader
      val __province : String?
      if (bundle.containsKey("province")) {
        __province = bundle.getString("province")
        if (__province == null) {
          throw IllegalArgumentException("Argument \"province\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
      }
      return GeofencingEmailFragmentArgs(__province)
    }
  }
}
