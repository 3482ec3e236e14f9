/*
 * Supplies the fixed pronoun choices, each pairing a type string with a string resource for its
 * label.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

data class Pronoun(val type: String, @StringRes val name: Int) {
    companion object {
        /**
         * Builds a fresh list of five entries in a fixed order on every call.
         */
        fun getAll(): List<Pronoun> {
            val pronouns = mutableListOf<Pronoun>()
            pronouns.add(Pronoun("he-him", R.string.he_him))
            pronouns.add(Pronoun("she-her", R.string.she_her))
            pronouns.add(Pronoun("they-them", R.string.they_them))
            pronouns.add(Pronoun("xe-xem", R.string.xe_xem))
            pronouns.add(Pronoun("ze-zim", R.string.ze_zim))
            return pronouns
        }
    }
}
