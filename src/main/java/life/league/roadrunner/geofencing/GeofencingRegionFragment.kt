/*
 * Asks which province the user is in and checks it against the shared GeofencingViewModel. A
 * confirm tap reads the drop-down selection, logs it, and calls validateRegionSupport. The region
 * state then shows a spinner, shows an inline error, or branches on isSupported: a supported
 * province goes to the login intro, and an unsupported one goes to the email opt-in screen with
 * its province code. Each resume logs an intro view event.
 */
package life.league.roadrunner.geofencing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.model.user.Province
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.input.DropDownInputRow
import life.league.roadrunner.databinding.FragmentGeofencingRegionBinding
import life.league.roadrunner.main.MainNavHostFragmentDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GeofencingRegionFragment : RootFragment() {
    private val geofencingViewModel: GeofencingViewModel by sharedViewModel()
    private val analytics: AnalyticsTracker by inject()
    private lateinit var binding: FragmentGeofencingRegionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeofencingRegionBinding.inflate(inflater, container, false)

        setupViews()
        setupObservables()

        return binding.root
    }

    private fun setupViews() {
        // Each option takes the province type as its value and the localized name string resource
        // as its label.
        binding.province.setOptions(DropDownInputRow.Options(Province.getAll().map {
            DropDown.Option(it.type, getString(it.name))
        }))

        binding.confirm.setOnClickListener {
            // This is null when nothing is selected, and the null is passed as-is to both tracking
            // and validation.
            val value = binding.province.getSelectedValue()?.value
            analytics.trackGeoFenceProvinceInput(value)
            geofencingViewModel.validateRegionSupport(value)
        }
    }

    private fun setupObservables() {
        geofencingViewModel.region.observe(viewLifecycleOwner) {
            // Clears the error highlight for any state other than Failed.
            binding.province.isInvalid(it is Failed)

            when {
                it is Loaded -> {
                    binding.confirm.setLoadingStateOff()
                    if (it.data.isSupported) {
                        findNavController().navigate(MainNavHostFragmentDirections.navigateToLoginIntro())
                    } else {
                        // This provinceCode becomes args.province on the email screen, which the
                        // opt-in request sends.
                        findNavController().navigate(GeofencingRegionFragmentDirections.navigateToEmailOptIn(it.data.provinceCode))
                    }
                }
                it is Loading -> binding.confirm.setLoadingStateOn()
                it is Failed -> {
                    binding.confirm.setLoadingStateOff()
                    binding.province.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            }
        }
    }

    // Analytics
    override fun onResume() {
        super.onResume()

        analytics.viewGeoFenceIntro()
    }
}
