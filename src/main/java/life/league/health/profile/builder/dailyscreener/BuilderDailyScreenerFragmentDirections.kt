/*
 * Builds the two navigation actions out of the daily screener screen, each as a NavDirections that
 * pairs an action id from R.id with a Bundle of arguments. Callers go through the companion
 * factories, since the constructor and both action types are private. Each factory hands its
 * values to a data class whose getArguments builds a new Bundle on every call. The argument keys,
 * such as module_id and module_type, must match the keys the destination reads.
 */
package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Date
import life.league.health.R
import life.league.health.model.profile.PreviousResponse

class BuilderDailyScreenerFragmentDirections private constructor() {
    private data class GoingToWorkWithPreviousResponses(
            val moduleId: String,
            val moduleType: String,
            val previousResponse: PreviousResponse? = null
    ) : NavDirections {
        override
        fun getActionId(): Int = R.id.goingToWorkWithPreviousResponses

        @Suppress("CAST_NEVER_SUCCEEDS")
        override
        fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("module_id", this.moduleId)
                result.putString("module_type", this.moduleType)
                // This uses the same runtime choice as the fragment args: Parcelable first, then
                // Serializable. Otherwise previous_response is left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
                    result.putParcelable("previous_response", this.previousResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreviousResponse::class.java)) {
                    result.putSerializable("previous_response", this.previousResponse as
                            Serializable?)
                }
                return result
            }
    }

    private data class NotGoingIntoWork(
            val moduleId: String,
            val moduleType: String,
            val canNavigateBack: Boolean = false,
            val returnToWorkDate: Date? = null
    ) : NavDirections {
        override
        fun getActionId(): Int = R.id.notGoingIntoWork

        @Suppress("CAST_NEVER_SUCCEEDS")
        override
        fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("module_id", this.moduleId)
                result.putString("module_type", this.moduleType)
                // can_navigate_back is always written, so the destination receives false when the
                // caller kept the default.
                result.putBoolean("can_navigate_back", this.canNavigateBack)
                // java.util.Date implements Serializable but not Parcelable, so this always takes
                // the putSerializable branch. A null date is stored as a null entry under
                // return_to_work_date.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putParcelable("return_to_work_date", this.returnToWorkDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    result.putSerializable("return_to_work_date", this.returnToWorkDate as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun goingToWorkWithPreviousResponses(
            moduleId: String,
            moduleType: String,
            previousResponse: PreviousResponse? = null
        ): NavDirections = GoingToWorkWithPreviousResponses(moduleId, moduleType, previousResponse)

        /**
         * Both optional parameters default here as well as on the data class. A call with only the
         * two ids therefore yields canNavigateBack false and no date.
         */
        fun notGoingIntoWork(
            moduleId: String,
            moduleType: String,
            canNavigateBack: Boolean = false,
            returnToWorkDate: Date? = null
        ): NavDirections = NotGoingIntoWork(moduleId, moduleType, canNavigateBack, returnToWorkDate)
    }
}
