/*
 * Supplies the two sex choices; the private constructor leaves getAll and copy as the only ways to
 * obtain instances.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

@ExposedCopyVisibility
data class Sex private constructor(val type: String, @StringRes val name: Int) {
    companion object {
        fun getAll(): List<Sex> {
            val sexes = mutableListOf<Sex>()
            sexes.add(Sex("male", R.string.male))
            sexes.add(Sex("female", R.string.female))
            return sexes
        }
    }
}
