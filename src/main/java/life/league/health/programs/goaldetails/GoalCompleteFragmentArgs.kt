/*
 * Carries the goal-complete screen's three arguments across a Bundle. toBundle writes goalName,
 * message and points under those literal keys, and fromBundle reads them back. fromBundle rejects
 * any bundle that lacks a key or holds a null string, so the two methods must keep the same key
 * names.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalCompleteFragmentArgs(
    val goalName: String,
    val message: String,
    val points: Int
) : NavArgs {
    /**
     * Builds a new Bundle on each call, and the key strings here must match the ones fromBundle
     * checks.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("goalName", this.goalName)
        result.putString("message", this.message)
        result.putInt("points", this.points)
        return result
    }

    companion object {
        /**
         * Checks keys in a fixed order (goalName, message, points) and throws
         * IllegalArgumentException at the first missing key or null string, so a bundle missing
         * both message and points reports only message.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalCompleteFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = GoalCompleteFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("goalName")) {
                throw IllegalArgumentException("Required argument \"goalName\" is missing and does not have an android:defaultValue")
            } else {
                val goalName = bundle.getString("goalName")
                if (goalName == null) {
                    throw IllegalArgumentException("Argument \"goalName\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("message")) {
                    throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
                } else {
                    val message = bundle.getString("message")
                    if (message == null) {
                        throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("points")) {
                        throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
                    } else {
                        return GoalCompleteFragmentArgs(goalName, message, bundle.getInt("points"))
                    }
                }
            }
        }
    }
}
