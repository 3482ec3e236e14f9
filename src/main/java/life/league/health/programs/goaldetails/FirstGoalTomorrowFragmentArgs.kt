/*
 * Converts the screen's one required argument, a FullScreenContent, to and from a Bundle under the
 * key "content". toBundle and fromBundle check at runtime whether the class is Parcelable or
 * Serializable. Either direction throws UnsupportedOperationException if the class is neither.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.programs.FullScreenContent

data class FirstGoalTomorrowFragmentArgs(
    val content: FullScreenContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
            result.putSerializable("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(FullScreenContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstGoalTomorrowFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's FullScreenContent class
            // when it is read.
            bundle.setClassLoader(FirstGoalTomorrowFragmentArgs::class.java.classLoader)
            val __content : FullScreenContent?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java) ||
                        Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                    // bundle.get returns the stored object whichever put call wrote it, so one
                    // read covers both the Parcelable and the Serializable case.
                    __content = bundle.get("content") as FullScreenContent?
                } else {
                    throw UnsupportedOperationException(FullScreenContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, so a null here is rejected on its own,
                // separately from a missing key.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return FirstGoalTomorrowFragmentArgs(__content)
        }
    }
}
