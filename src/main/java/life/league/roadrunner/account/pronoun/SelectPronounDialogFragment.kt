/*
 * Shows a dialog where the user checks pronouns from the fixed Pronoun.getAll() list or types one
 * custom entry, then writes the choice back to a view model. The view is inflated in onCreateView,
 * and setupViews then fills it from the model's current value. The confirm button turns the
 * checked options back into Pronoun objects and replaces the model's list, while cancel only
 * closes the dialog.
 */
package life.league.roadrunner.account.pronoun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import life.league.core.model.user.Pronoun
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.question.MultipleSelectionQuestion
import life.league.roadrunner.R
import life.league.roadrunner.databinding.FragmentSelectPronounBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectPronounDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentSelectPronounBinding

    /**
     * Resolved through Koin from the host activity rather than from this fragment, so the screen
     * that opened the dialog sees the same selection after it closes.
     */
    private val viewModel: SelectPronounViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectPronounBinding.inflate(inflater)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        val allPronouns = Pronoun.getAll()
        // Each option starts checked only when the model's current list contains that pronoun;
        // with no value set, every option starts unchecked.
        val options = allPronouns.map {
            MultipleSelectionQuestion.Option(
                it.type,
                getString(it.name),
                viewModel.pronouns.value?.contains(it) == true
            )
        }
        binding.multipleSelectionQuestion.run {
            setHeaderText(context.getString(R.string.pronoun))
            // Show pronoun options
            setOptions(options)
            // Show custom option
            val customPronoun = viewModel.customPronoun
            // Prefilled with the first pronoun outside the fixed list; when there is none, the
            // text is empty and the option is unchecked.
            setCustomOption(MultipleSelectionQuestion.CustomOption(
                value = customPronoun?.type ?: "",
                label = context.getString(R.string.custom_option),
                accessibilityText = context.getString(R.string.pronoun),
                isSelected = customPronoun?.type.isNotNullOrEmpty(),
                textInputLabel = context.getString(R.string.custom_pronouns_input)
            ))
            setPaddingRes(SpacingAttrRes(
                leftSpacingResId = R.attr.spacing_two,
                topSpacingResId = R.attr.spacing_two,
                rightSpacingResId = R.attr.spacing_one_and_half,
                bottomSpacingResId = R.attr.spacing_one_and_half
            ))
        }

        binding.confirm.setOnClickListener {
            // Get the selected pronouns; custom ones have no name resource (-1)
            val selectedPronouns = binding.multipleSelectionQuestion.getSelectionOptions()
                .map { option ->
                    val name = allPronouns.firstOrNull { it.type == option.value }
                    // Pronouns whose type matches none in Pronoun.getAll() keep -1 as their name, which
                    // getPronounString uses to print the raw type instead of a string resource.
                    Pronoun(option.value, name?.name ?: -1)
                }
            // Replaces the whole list rather than merging, so unchecking everything stores an
            // empty list.
            viewModel.setPronouns(selectedPronouns)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
