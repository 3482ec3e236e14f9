/*
 * Dialog for choosing any number of predefined gender identities plus one free-text custom value.
 * It edits the SelectGenderIdentityViewModel that it shares with its host activity. setupViews
 * pre-checks the options and the custom field from the ViewModel's current list. On confirm, it
 * maps the chosen values back to GenderIdentity objects, stores them in the ViewModel and
 * dismisses. Cancel dismisses without writing anything.
 */
package life.league.roadrunner.account.genderidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.model.user.GenderIdentity
import life.league.genesis.extension.isNotNullOrEmpty
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.question.MultipleSelectionQuestion
import life.league.roadrunner.R
import life.league.roadrunner.databinding.FragmentSelectGenderIdentityBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectGenderIdentityDialogFragment : DialogFragment() {

    private val viewModel: SelectGenderIdentityViewModel by sharedViewModel()
    private lateinit var binding: FragmentSelectGenderIdentityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectGenderIdentityBinding.inflate(inflater)
        // This runs after inflate because setupViews reads the binding.
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        // The same list is reused on confirm to look up each chosen value's string resource by
        // type.
        val allGenderIdentities = GenderIdentity.getAll()
        val options = allGenderIdentities.map { genderIdentity ->
        val isSelected = viewModel.genderIdentities.value?.contains(genderIdentity) ?: false
            MultipleSelectionQuestion.Option(genderIdentity.type, getString(genderIdentity.name), isSelected)
        }

        binding.multipleSelectionQuestion.apply {
            setHeaderText(context.getString(R.string.gender_identity))
            setOptions(options)
            // The field is prefilled with the first non-predefined identity's type, or left empty.
            // It is checked only when that type is non-empty, so with no custom entry the option
            // starts blank and unchecked.
            setCustomOption(MultipleSelectionQuestion.CustomOption(
                    value = viewModel.getCustomGenderIdentity()?.type ?: "",
                    label = context.getString(R.string.custom_option),
                    accessibilityText = context.getString(R.string.gender_identity),
                    isSelected = viewModel.getCustomGenderIdentity()?.type.isNotNullOrEmpty(),
                    textInputLabel = context.getString(R.string.custom_gender_identity_input)
            )
            )
            setPaddingRes(SpacingAttrRes(leftSpacingResId = R.attr.spacing_two, topSpacingResId = R.attr.spacing_two, rightSpacingResId = R.attr.spacing_one_and_half, bottomSpacingResId = R.attr.spacing_one_and_half))
        }

        binding.confirm.setOnClickListener {
            val selectedGenderIdentities = binding.multipleSelectionQuestion.getSelectionOptions().map { option ->
                // a custom option matches no predefined GenderIdentity, so it gets -1 instead of a string resource
                GenderIdentity(
                        option.value,
                        allGenderIdentities.firstOrNull { it.type == option.value }?.name ?: -1
                )
            }

            // The whole stored list is replaced, not merged, so unchecked entries are removed.
            viewModel.setGenderIdentities(selectedGenderIdentities)
            dismiss()
        }

        binding.cancel.setOnClickListener { dismiss() }
    }
}
