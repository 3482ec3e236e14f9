/*
 * Keeps the selected pronouns in LiveData that starts with no value and changes only through
 * setPronouns, and turns them into one display string.
 */
package life.league.roadrunner.account.pronoun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import life.league.core.model.user.Pronoun
import life.league.core.util.StringProvider

class SelectPronounViewModel(private val stringProvider: StringProvider) : ViewModel() {
    /**
     * Exposed read-only; setPronouns casts it back to MutableLiveData to write it.
     */
    val pronouns: LiveData<List<Pronoun>> = MutableLiveData()

    fun setPronouns(pronouns: List<Pronoun>) {
        (this.pronouns as MutableLiveData<List<Pronoun>>).value = pronouns
    }

    /**
     * The first pronoun not found in Pronoun.getAll(), or null when every selected pronoun is one of
     * them or nothing is set.
     */
    val customPronoun: Pronoun?
        get() = Pronoun.getAll().let { machinePronouns ->
            pronouns.value?.firstOrNull { !machinePronouns.contains(it) }
        }

    /**
     * Puts ", " between items and none after the last, so two items give "A, B"; a null or empty
     * list gives an empty string.
     */
    fun getPronounString(): String {
        val builder = StringBuilder()
        pronouns.value?.let {
            for (i in it.indices) {
                builder.append(if (it[i].name == -1) it[i].type else stringProvider.getString(it[i].name))
                if (i != it.size - 1)
                    builder.append(", ")
            }
        }
        return builder.toString()
    }
}
