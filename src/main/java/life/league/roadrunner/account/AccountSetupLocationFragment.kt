/*
 * Collects a street address, city, province and postal code during account setup, and reports each
 * field edit plus the continue and back actions to analytics. On confirm, the field values are
 * read and the selected province is looked up by its type key. The postal code goes through
 * removeWhitespaces, and everything is passed to the shared view model's validateLocation. The
 * fragment then reacts to the view model's observable states. A Loaded field value refills its
 * input, and a Failed one marks the input invalid with a message. The profile-set state drives the
 * button's loading indicator, navigation to the completion screen, or an error dialog.
 */
package life.league.roadrunner.account

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.OnBackPressedListener
import life.league.core.base.RootFragment
import life.league.core.extension.removeWhitespaces
import life.league.core.model.user.Province
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.dialog.Dialog
import life.league.genesis.widget.input.DropDownInputRow
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackAccountSetupAddressBack
import life.league.roadrunner.analytics.trackAccountSetupAddressContinue
import life.league.roadrunner.analytics.trackAccountSetupAddressOneInput
import life.league.roadrunner.analytics.trackAccountSetupAddressTwoInput
import life.league.roadrunner.analytics.trackAccountSetupCityInput
import life.league.roadrunner.analytics.trackAccountSetupPostalCodeInput
import life.league.roadrunner.analytics.trackAccountSetupProvinceInput
import life.league.roadrunner.analytics.viewAccountSetupAddress
import life.league.roadrunner.databinding.FragmentAccountSetupLocationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountSetupLocationFragment : RootFragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other fragments in the same
     * activity get the same instance and its state.
     */
    private val viewModel: AccountSetupViewModel by sharedViewModel()
    private lateinit var binding: FragmentAccountSetupLocationBinding
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAccountSetupLocationBinding.inflate(inflater)
        setupViews()
        setupObservables()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only records the back press for analytics; the listener returns null rather than any
        // back-press details.
        addOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed(): OnBackPressedListener.BackPressedDetails? {
                analyticsTracker.trackAccountSetupAddressBack()
                return null
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the view event is logged each time the screen returns to the
        // foreground, not just on creation.
        analyticsTracker.viewAccountSetupAddress()
    }

    private fun setupViews() {
        binding.streetAddressOne.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            onFinishedEditing = { analyticsTracker.trackAccountSetupAddressOneInput() }
        }
        binding.streetAddressTwo.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            onFinishedEditing = { analyticsTracker.trackAccountSetupAddressTwoInput() }
        }
        binding.city.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            onFinishedEditing = { analyticsTracker.trackAccountSetupCityInput(it) }
        }
        binding.province.apply {
            // Each option pairs a province's type key with its localized name; that type key is
            // what the confirm lookup and the restore observer compare against.
            setOptions(
                DropDownInputRow.Options(
                    Province.getAll().map { DropDown.Option(it.type, getString(it.name)) }
                )
            )
            setOnSelectionChanged { analyticsTracker.trackAccountSetupProvinceInput(it.value) }
        }
        binding.postalCode.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
            onFinishedEditing = { analyticsTracker.trackAccountSetupPostalCodeInput(it) }
        }
        binding.confirm.setOnClickListener {
            analyticsTracker.trackAccountSetupAddressContinue()
            val address1 = binding.streetAddressOne.getTextValue()
            val address2 = binding.streetAddressTwo.getTextValue()
            val city = binding.city.getTextValue()
            // Compares the selected option's value with each province type. With no selection it
            // compares against an empty string, and if nothing matches, province is null and is
            // left for the view model to judge.
            val province = Province.getAll().find {
                it.type == binding.province.getSelectedValue()?.value ?: ""
            }
            val postalCode = binding.postalCode.getTextValue().removeWhitespaces()
            viewModel.validateLocation(
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    province = province,
                    postalCode = postalCode
            )
        }
    }

    private fun setupObservables() {
        // Loading turns on the confirm button's loading state and any other state turns it off.
        // Only Loaded navigates onward, and Failed shows a generic error dialog rather than a
        // field message.
        viewModel.isUserProfileSet.observe(viewLifecycleOwner) {
            if (it is Loading) binding.confirm.setLoadingStateOn()
            else binding.confirm.setLoadingStateOff()

            if (it is Loaded)
                findNavController().navigate(AccountSetupLocationFragmentDirections.navigateToSetupComplete())
            else if (it is Failed)
                Dialog.Builder(binding.root.context)
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.error_setting_up_account))
                    .setConfirmButton(getString(R.string.ok))
                    .show()
        }

        // Every field observer below follows this pattern: the invalid flag is set only for Failed
        // and cleared otherwise. Loaded writes the validated value back into the input, and Failed
        // shows the error message localized with the view's context.
        viewModel.address1.observe(viewLifecycleOwner) {
            val isFailed = it is Failed
            binding.streetAddressOne.isInvalid(isFailed)
            if (it is Loaded) {
                binding.streetAddressOne.setTextValue(it.data)
            } else if (isFailed) {
                binding.streetAddressOne.setInvalidText((it as Failed).getErrorMessage(binding.root.context))
            }
        }
        // address2 is observed as a plain value, not a load state, so it is never marked invalid
        // and every emission is written straight back.
        viewModel.address2.observe(viewLifecycleOwner) {
            binding.streetAddressTwo.setTextValue(it)
        }
        viewModel.city.observe(viewLifecycleOwner) {
            val isFailed = it is Failed
            binding.city.isInvalid(isFailed)
            if (it is Loaded) {
                binding.city.setTextValue(it.data)
            } else if (isFailed) {
                binding.city.setInvalidText((it as Failed).getErrorMessage(binding.root.context))
            }
        }
        viewModel.province.observe(viewLifecycleOwner) {
            val isFailed = it is Failed
            binding.province.isInvalid(isFailed)
            if (it is Loaded) {
                // Restores the selection by the province's type key, matching the option values
                // built in setupViews.
                binding.province.setSelectedValue(it.data.type)
            } else if (isFailed) {
                binding.province.setInvalidText((it as Failed).getErrorMessage(binding.root.context))
            }
        }
        viewModel.postalCode.observe(viewLifecycleOwner) {
            val isFailed = it is Failed
            binding.postalCode.isInvalid(isFailed)
            if (it is Loaded) {
                binding.postalCode.setTextValue(it.data)
            } else if (isFailed) {
                binding.postalCode.setInvalidText((it as Failed).getErrorMessage(binding.root.context))
            }
        }
    }
}
