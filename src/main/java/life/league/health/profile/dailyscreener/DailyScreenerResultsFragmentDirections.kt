/*
 * Builds the navigation action that opens the return-to-work date screen. The companion factory
 * wraps its arguments in a private data class that gives the action id. That class also packs each
 * field into a Bundle, under the snake_case keys the destination reads.
 */
package life.league.health.profile.dailyscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.health.R

class DailyScreenerResultsFragmentDirections private constructor() {
  companion object {
    /**
     * canNavigateBack defaults to true and returnToWorkDate defaults to null, so callers may leave
     * out either one.
     */
    fun updateReturnToWorkDate(
      moduleId: String,
      moduleType: String,
      canNavigateBack: Boolean = true,
      returnToWorkDate: Date? = null
    ): NavDirections = UpdateReturnToWorkDate(moduleId, moduleType, canNavigateBack, returnToWorkDate = returnToWorkDate)
  }

  private data class UpdateReturnToWorkDate(
    val moduleId: String,
    val moduleType: String,
    val canNavigateBack: Boolean = true,
    val returnToWorkDate: Date? = null
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the destination, so it must match an action
     * declared there.
     */
    override fun getActionId(): Int = R.id.updateReturnToWorkDate

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("module_id", this.moduleId)
      result.putString("module_type", this.moduleType)
      result.putBoolean("can_navigate_back", this.canNavigateBack)
      // java.util.Date is Serializable but not Parcelable, so the putSerializable branch is the
      // one that runs. A null date is still stored under "return_to_work_date", as a null value.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("return_to_work_date", this.returnToWorkDate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("return_to_work_date", this.returnToWorkDate as Serializable?)
      }
      return result
    }
  }
}
