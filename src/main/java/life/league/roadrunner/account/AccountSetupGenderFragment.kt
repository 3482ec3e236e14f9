/*
 * Collects sex at birth, gender identity and pronouns during account setup, and sends an analytics
 * event for each user action. On confirm, the sex dropdown value goes to the shared
 * AccountSetupViewModel. Its result comes back through the sex and isGenderValid observers, which
 * either mark the field invalid or move on to location setup. Gender identity and pronouns are
 * picked on separate screens whose view models are shared, so the choices flow back here through
 * observers that copy them into the setup view model and into the row text. Views are built before
 * observers are attached because the observers write into them.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.model.user.Sex
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.util.Log
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.input.DropDownInputRow
import life.league.roadrunner.account.genderidentity.SelectGenderIdentityViewModel
import life.league.roadrunner.account.pronoun.SelectPronounViewModel
import life.league.roadrunner.analytics.trackAccountSetupGenderBack
import life.league.roadrunner.analytics.trackAccountSetupGenderContinue
import life.league.roadrunner.analytics.trackAccountSetupPronounsInput
import life.league.roadrunner.analytics.trackAccountSetupSelectGenderIdentity
import life.league.roadrunner.analytics.trackAccountSetupSelectSex
import life.league.roadrunner.analytics.viewAccountSetupGender
import life.league.roadrunner.databinding.FragmentAccountSetupGenderBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSetupGenderFragment : RootFragment() {

    companion object {
        const val TAG = "AccountSetupGenderFragment"
    }

    private lateinit var binding: FragmentAccountSetupGenderBinding

    /**
     * Shared view models are scoped to the host activity, so the picker screens and this fragment
     * read and write the same instances.
     */
    private val viewModel by sharedViewModel<AccountSetupViewModel>()
    private val genderIdentityViewModel by sharedViewModel<SelectGenderIdentityViewModel>()
    private val pronounViewModel by sharedViewModel<SelectPronounViewModel>()
    private val analyticsTracker by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be assigned first because both setup methods below read it.
        binding = FragmentAccountSetupGenderBinding.inflate(inflater)
        setupViews()
        setupObservables()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener only records the back press and returns no back-press details.
        addOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed(): OnBackPressedListener.BackPressedDetails? {
                analyticsTracker.trackAccountSetupGenderBack()
                return null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the view event is logged again each time the user comes back from a
        // picker screen.
        analyticsTracker.viewAccountSetupGender()
    }

    private fun setupViews() {
        binding.sexAtBirth.apply {
            // Each option's value is the Sex type and its label is the string resource for its
            // name, so the value later passed to validateGender is that type.
            setOptions(DropDownInputRow.Options(Sex.getAll().map { DropDown.Option(it.type, getString(it.name)) }))
            setOnSelectionChanged { option ->
                analyticsTracker.trackAccountSetupSelectSex(option.value)
            }
        }

        binding.genderIdentity.apply {
            setOnTextChanged { text ->
                analyticsTracker.trackAccountSetupSelectGenderIdentity(text)
            }
            setOnClickListener {
                try {
                    // Navigation can throw if the current destination has no such action, for
                    // example after a rapid second tap; the failure is logged instead of crashing.
                    findNavController().navigate(
                        AccountSetupGenderFragmentDirections.navigateToSelectGenderIdentity()
                    )
                } catch (ex: Exception) {
                    Log.e(TAG, "Error opening select gender identity")
                }
            }
        }

        binding.pronouns.apply {
            setOnTextChanged { text ->
                analyticsTracker.trackAccountSetupPronounsInput(text)
            }
            setOnClickListener {
                try {
                    // Same guard as the gender identity row.
                    findNavController().navigate(
                        AccountSetupGenderFragmentDirections.navigateToSelectPronoun()
                    )
                } catch (ex: Exception) {
                    Log.e(TAG, "Error opening select pronoun")
                }
            }
        }

        binding.confirm.setOnClickListener {
            analyticsTracker.trackAccountSetupGenderContinue()
            // The value is null when nothing is selected, and the view model decides how to treat
            // that.
            viewModel.validateGender(
                sex = binding.sexAtBirth.getSelectedValue()?.value
            )
        }
    }

    private fun setupObservables() {
        // The invalid flag is set on every state, so a later non-failed state clears an earlier
        // error.
        viewModel.sex.observe(viewLifecycleOwner, { state ->
            binding.sexAtBirth.isInvalid(state is Failed)
            when (state) {
                is Loaded -> {
                    binding.sexAtBirth.setSelectedValue(state.data)
                }
                is Failed -> {
                    binding.sexAtBirth.setInvalidText(
                        state.getErrorMessage(binding.root.context)
                    )
                }
                else -> {}
            }
        })

        viewModel.isGenderValid.observe(viewLifecycleOwner, { isValid ->
            if (isValid) {
                // Navigates only on true; a false result keeps the user on this screen.
                findNavController().navigate(
                    AccountSetupGenderFragmentDirections.navigateToSetupLocation()
                )
            }
        })

        pronounViewModel.pronouns.observe(viewLifecycleOwner, { pronouns ->
            viewModel.setPronouns(pronouns)
            // The displayed text comes from the pronoun view model's formatted string, not from
            // the observed list itself.
            binding.pronouns.setTextValue(pronounViewModel.getPronounString())
        })

        genderIdentityViewModel.genderIdentities.observe(viewLifecycleOwner, { genderIdentities ->
            viewModel.setGenderIdentities(genderIdentities)
            // Mirrors the pronoun observer: it stores the selection in the setup view model and
            // shows the formatted string.
            binding.genderIdentity.setTextValue(genderIdentityViewModel.getGenderIdentityString())
        })
    }
}
