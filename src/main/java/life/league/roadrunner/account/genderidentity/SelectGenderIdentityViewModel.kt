/*
 * Holds the chosen gender identities as LiveData and derives the custom entry and a
 * comma-separated display string from them. Predefined entries carry a string resource in name,
 * while a custom entry carries CUSTOM_GENDER_OPTION_ID and keeps its text in type.
 */
package life.league.roadrunner.account.genderidentity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.model.user.GenderIdentity
import life.league.core.util.StringProvider

/**
 * This matches the -1 that the dialog assigns to values not found among the predefined identities.
 */
const val CUSTOM_GENDER_OPTION_ID = -1

class SelectGenderIdentityViewModel(private val stringProvider: StringProvider) : ViewModel() {

    val genderIdentities: LiveData<List<GenderIdentity>> = MutableLiveData<List<GenderIdentity>>()

    fun setGenderIdentities(genderIdentities: List<GenderIdentity>) {
        (this.genderIdentities as MutableLiveData<List<GenderIdentity>>).value = genderIdentities
    }

    /**
     * This returns the first entry not equal to any predefined identity, or null when the list is
     * unset or fully predefined.
     */
    fun getCustomGenderIdentity(): GenderIdentity? {
        val predefinedGenderIdentities = GenderIdentity.getAll()

        return genderIdentities.value?.firstNotNullOfOrNull { genderIdentity ->
            genderIdentity.takeIf { !predefinedGenderIdentities.contains(it) }
        }
    }

    /**
     * For example, an entry whose resource resolves to "A" followed by a custom entry "b" gives
     * "A, b"; an unset or empty list gives "".
     */
    fun getGenderIdentityString(): String = buildString {
        genderIdentities.value?.let { identities ->
            identities.forEachIndexed { index, genderIdentity ->
                val stringRes = genderIdentity.name
                val identifier = if (stringRes == CUSTOM_GENDER_OPTION_ID) {
                    genderIdentity.type
                } else {
                    stringProvider.getString(stringRes)
                }
                append(identifier)

                if (index != identities.lastIndex) {
                    append(", ")
                }
            }
        }
    }
}
