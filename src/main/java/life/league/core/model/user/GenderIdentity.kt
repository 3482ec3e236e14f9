/*
 * Supplies the fixed set of gender identity choices, each pairing a type string with a string
 * resource for its display label.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

data class GenderIdentity(val type: String, @StringRes val name: Int) {
    companion object {
        /**
         * Builds a new mutable list on each call in a fixed order, so callers get eleven entries
         * and may change their copy without affecting later calls.
         */
        fun getAll(): List<GenderIdentity> {
            val identities = mutableListOf<GenderIdentity>()
            identities.add(GenderIdentity("man", R.string.man))
            identities.add(GenderIdentity("woman", R.string.woman))
            identities.add(GenderIdentity("agender", R.string.agender))
            identities.add(GenderIdentity("bigender", R.string.bigender))
            identities.add(GenderIdentity("genderqueer", R.string.genderqueer))
            identities.add(GenderIdentity("genderqueer-nonconforming", R.string.genderqueer_nonconforming))
            identities.add(GenderIdentity("intersex", R.string.intersex))
            identities.add(GenderIdentity("non-binary", R.string.non_binary))
            identities.add(GenderIdentity("transgender-man", R.string.transgender_man))
            identities.add(GenderIdentity("transgender-woman", R.string.transgender_woman))
            identities.add(GenderIdentity("two-spirit", R.string.two_spirit))
            return identities
        }
    }
}
