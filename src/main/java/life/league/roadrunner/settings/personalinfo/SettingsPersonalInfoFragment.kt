/*
 * Runs the settings screen where the user views and edits personal details, backed by a
 * PersonalInfoViewModel shared with other screens. onCreateView inflates the binding, wires inputs
 * and observers, then asks the view model to fetch the stored info. Each field's LiveData pushes
 * Loaded or Failed states into its input, and edits flow back through the view model's setters.
 * The save menu item triggers validation, and isUserProfileSet drives the loading overlay, success
 * snackbar and error dialog. Gender identity and pronoun lists are copied both ways between this
 * view model and the shared view models of their selection screens.
 */
package life.league.roadrunner.settings.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import life.league.authentication.AuthenticationViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.model.user.Province
import life.league.core.model.user.Sex
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.extension.showSnackbar
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.dialog.Dialog
import life.league.genesis.widget.input.DropDownInputRow
import life.league.roadrunner.R
import life.league.roadrunner.SettingsNavGraphDirections
import life.league.roadrunner.account.genderidentity.SelectGenderIdentityViewModel
import life.league.roadrunner.account.pronoun.SelectPronounViewModel
import life.league.roadrunner.analytics.personalInfoBack
import life.league.roadrunner.analytics.savePersonalInfo
import life.league.roadrunner.analytics.viewSettingsPersonalInfo
import life.league.roadrunner.databinding.FragmentSettingsPersonalInfoBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Holds no field data itself; every value lives in the shared view models and is only mirrored
 * into the bound views.
 */
class SettingsPersonalInfoFragment : RootFragment() {

    private lateinit var binding : FragmentSettingsPersonalInfoBinding
    /**
     * Shared view models outlive this fragment's view, so edits survive a trip to the gender,
     * pronoun or phone screens and back.
     */
    private val viewModel : PersonalInfoViewModel by sharedViewModel()
    internal val authViewModel : AuthenticationViewModel by sharedViewModel()
    private val genderIdentityViewModel: SelectGenderIdentityViewModel by sharedViewModel()
    private val pronounViewModel: SelectPronounViewModel by sharedViewModel()
    private val analyticsTracker: AnalyticsTracker by inject<AnalyticsTracker>()
    /**
     * Set by every edit listener, and cleared after a successful save and when the stored province
     * is loaded.
     */
    private var hasTextChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsPersonalInfoBinding.inflate(inflater)
        analyticsTracker.viewSettingsPersonalInfo()
        setupViews()
        setupObservables()

        // Runs after setupObservables so the fetched values land on inputs whose observers are
        // already attached.
        viewModel.fetchPersonalInfo()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the save item from onCreateOptionsMenu would never be shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_settings_personal_info, menu)
    }

    /**
     * Save returns true to consume the click; home records analytics and returns false so the
     * default up handling still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save_info -> {
                analyticsTracker.savePersonalInfo()
                // Validation runs in the view model; this screen only reacts to what its LiveData
                // then emit.
                viewModel.validateInfo()
                true
            }
            android.R.id.home -> {
                analyticsTracker.personalInfoBack()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViews() {
        binding.sexAtBirth.apply {
            // Each Sex becomes an option whose value is its type and whose label is resolved from
            // its string resource.
            setOptions(DropDownInputRow.Options(Sex.getAll()
                    .map { DropDown.Option(it.type, getString(it.name)) }))
            // Sex at birth is display-only here: both the dropdown and the row are made
            // non-clickable.
            setDropDownClickable(false)
            setClickable(false)
        }

        binding.genderIdentity.setOnClickListener {
            findNavController().navigate(SettingsPersonalInfoFragmentDirections.navigateToSelectGenderIdentity())
        }

        binding.pronouns.setOnClickListener {
            findNavController().navigate(SettingsPersonalInfoFragmentDirections.navigateToSelectPronoun())
        }

        binding.phoneNumber.setOnClickListener {
            // The callback is stored on the shared AuthenticationViewModel before leaving, so once
            // the device is authorized the flow returns to this settings screen through the
            // graph-wide action.
            authViewModel.onDeviceAuthorized = {
                findNavController().navigate(SettingsNavGraphDirections.navigateToSettingsPersonalInfo())
            }
            findNavController().navigate(SettingsPersonalInfoFragmentDirections.navigateToChangeNumber())
        }

        // Province options are built the same way as sex, and setProvince later maps a selection
        // back by type.
        binding.province.apply {
            setOptions(DropDownInputRow.Options(Province.getAll()
                    .map { DropDown.Option(it.type, getString(it.name)) }))
        }

        // The date of birth is displayed but cannot be edited from this screen.
        binding.dateOfBirth.isEnabled = false

        setOnTextChangedListeners()
    }

    private fun setupObservables() {
        viewModel.apply {
            firstName.observe(viewLifecycleOwner, Observer {
                // Every emission resets the invalid flag, so a later Loaded value clears an
                // earlier error; Loading leaves the field untouched.
                binding.firstName.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.firstName.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.firstName.isInvalid(true)
                    binding.firstName.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            lastName.observe(viewLifecycleOwner, Observer {
                binding.lastName.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.lastName.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.lastName.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            sex.observe(viewLifecycleOwner, Observer {
                binding.sexAtBirth.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.sexAtBirth.setSelectedValue(it.data)
                } else if (it is Failed) {
                    binding.sexAtBirth.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            dateOfBirth.observe(viewLifecycleOwner, Observer {
                binding.dateOfBirth.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.dateOfBirth.setDate(it.data)
                } else if (it is Failed) {
                    binding.dateOfBirth.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            // Reports the outcome of saving the profile rather than a single field.
            isUserProfileSet.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Loading -> {
                        // The overlay stays visible until a Loaded or Failed value arrives.
                        binding.loadingFrame.visibility = View.VISIBLE
                    }
                    is Loaded -> {
                        binding.loadingFrame.visibility = View.GONE
                        // A confirmed save means the screen no longer holds pending edits.
                        hasTextChanged = false
                        binding.root.showSnackbar(getString(R.string.your_changes_were_saved))
                    }
                    is Failed -> {
                        binding.loadingFrame.visibility = View.GONE
                        // Failure shows a modal dialog instead of a snackbar, and the overlay is
                        // hidden first so the dialog is not covered.
                        Dialog.Builder(binding.root.context)
                            .setTitle(getString(R.string.error))
                            .setMessage(getString(R.string.error_setting_up_account))
                            .setConfirmButton(getString(R.string.ok))
                            .show()
                    }
                }
            })

            address1.observe(viewLifecycleOwner, Observer {
                binding.streetAddressOne.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.streetAddressOne.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.streetAddressOne.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            address2.observe(viewLifecycleOwner, Observer {
                binding.streetAddressTwo.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.streetAddressTwo.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.streetAddressTwo.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            city.observe(viewLifecycleOwner, Observer {
                binding.city.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.city.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.city.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            province.observe(viewLifecycleOwner, Observer {
                binding.province.isInvalid(it is Failed)
                if (it is Loaded) {
                    // Selection is matched by the province's type, the same key used for the
                    // dropdown option values.
                    binding.province.setSelectedValue(it.data.type)
                    // Loading the stored province counts as no user change, even if the selection
                    // listener fired on setSelectedValue.
                    hasTextChanged = false
                } else if (it is Failed) {
                    binding.province.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            postalCode.observe(viewLifecycleOwner, Observer {
                binding.postalCode.isInvalid(it is Failed)
                if (it is Loaded) {
                    binding.postalCode.setTextValue(it.data)
                } else if (it is Failed) {
                    binding.postalCode.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            })

            // Phone number and country code have no error state here; they are changed only on the
            // change-number screen.
            phoneNumber.observe(viewLifecycleOwner, Observer {
                binding.phoneNumber.setPhoneNumber(it)
            })

            countryCode.observe(viewLifecycleOwner, Observer {
                binding.phoneNumber.setCountryCode(it)
            })

            // Hands the fetched identities to the selection screen's view model so it opens with
            // the current choices.
            genderIdentities.observe(viewLifecycleOwner, Observer {
                genderIdentityViewModel.setGenderIdentities(it)
            })
        }
        // When the user picks identities on the other screen, the label is rebuilt from that view
        // model and the list is written back here so validateInfo sees it.
        genderIdentityViewModel.genderIdentities.observe(viewLifecycleOwner, Observer {
            binding.genderIdentity.setTextValue(genderIdentityViewModel.getGenderIdentityString())
            viewModel.setGenderIdentities(it)
        })
        // Pronouns follow the same two-way copy as gender identities above.
        viewModel.pronouns.observe(viewLifecycleOwner, Observer {
            pronounViewModel.setPronouns(it)
        })
        pronounViewModel.pronouns.observe(viewLifecycleOwner, Observer {
            binding.pronouns.setTextValue(pronounViewModel.getPronounString())
            viewModel.setPronouns(it)
        })
    }

    /**
     * Each listener marks the form as changed and, where the field is editable text, forwards the
     * new value to the matching view model setter.
     */
    private fun setOnTextChangedListeners() {
        binding.apply {
            firstName.setOnTextChanged {
                hasTextChanged = true
                viewModel.setFirstName(it)
            }
            lastName.setOnTextChanged {
                hasTextChanged = true
                viewModel.setLastName(it)
            }
            // Wired even though the date input is disabled in setupViews.
            dateOfBirth.setOnDateChangedListener {
                hasTextChanged = true
                viewModel.setDateOfBirth(it)
            }
            // Gender identity and pronouns only mark a change; their values reach the view model
            // through the observers in setupObservables.
            genderIdentity.setOnTextChanged {
                hasTextChanged = true
            }
            pronouns.setOnTextChanged {
                hasTextChanged = true
            }
            streetAddressOne.setOnTextChanged {
                hasTextChanged = true
                viewModel.setAddress1(it)
            }
            streetAddressTwo.setOnTextChanged {
                hasTextChanged = true
                viewModel.setAddress2(it)
            }
            city.setOnTextChanged {
                hasTextChanged = true
                viewModel.setCity(it)
            }
            // setProvince receives null when no province type matches the current selection.
            province.setOnSelectionChanged {
                hasTextChanged = true
                // Map the selected option back to its province by type
                viewModel.setProvince(Province.getAll().firstOrNull { province ->
                    province.type == binding.province.getSelectedValue()?.value ?: ""
                })
            }
            // The postal code is passed through unchanged; any format check happens in the view
            // model.
            postalCode.setOnTextChanged { postalCode ->
                hasTextChanged = true
                viewModel.setPostalCode(postalCode)
            }
        }
    }
}
