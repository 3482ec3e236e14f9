/*
 * Carries the category id, the single required navigation argument, into and out of a Bundle under
 * the key "categoryId". fromBundle throws IllegalArgumentException when the key is absent or holds
 * null, so every instance it builds has a non-null id.
 */
package life.league.health.programs.healthprogramscategory

import android.os.Bundle
import androidx.navigation.NavArgs

data class HealthProgramsCategoryFragmentArgs(
  val categoryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HealthProgramsCategoryFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels its contents
      // with this class's loader.
      bundle.setClassLoader(HealthProgramsCategoryFragmentArgs::class.java.classLoader)
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return HealthProgramsCategoryFragmentArgs(__categoryId)
    }
  }
}
