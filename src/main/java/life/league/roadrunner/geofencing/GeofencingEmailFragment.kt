/*
 * Collects an email address from someone whose province is not served and submits it through a
 * GeofencingViewModel shared with the region screen, which Koin's sharedViewModel scopes to the
 * host activity. A confirm tap sends the typed email and the province navigation argument to
 * optIntoEmailList. The optedIntoEmail state then drives the button spinner, an inline error, or
 * navigation to the confirmation screen. Each resume logs a view event.
 */
package life.league.roadrunner.geofencing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.roadrunner.databinding.FragmentGeofencingEmailBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GeofencingEmailFragment : RootFragment() {
    private val geofencingViewModel: GeofencingViewModel by sharedViewModel()
    private val analytics: AnalyticsTracker by inject()
    private val args: GeofencingEmailFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView before either setup call runs, so the click listener and observer
     * can always reach the views.
     */
    private lateinit var binding: FragmentGeofencingEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGeofencingEmailBinding.inflate(inflater, container, false)

        setupViews()
        setupObservables()

        return binding.root
    }

    private fun setupViews() {
        binding.confirm.setOnClickListener {
            // The province comes from the navigation argument, and reading args throws if that
            // argument is absent.
            geofencingViewModel.optIntoEmailList(binding.email.getTextValue(), args.province)
        }
    }

    private fun setupObservables() {
        // Tied to the view lifecycle so the observer is removed with the view; LiveData hands a
        // new observer its latest value on attach.
        geofencingViewModel.optedIntoEmail.observe(viewLifecycleOwner) {
            // Runs for every state, so an error highlight is cleared once a new Loading or Loaded
            // arrives.
            binding.email.isInvalid(it is Failed)

            when {
                it is Loaded -> {
                    binding.confirm.setLoadingStateOff()
                    findNavController().navigate(GeofencingEmailFragmentDirections.navigateToConfirmation())
                }
                it is Loading -> binding.confirm.setLoadingStateOn()
                it is Failed -> {
                    binding.confirm.setLoadingStateOff()
                    binding.email.setInvalidText(it.getErrorMessage(binding.root.context))
                }
            }
        }
    }


    // Analytics
    override fun onResume() {
        super.onResume()

        analytics.viewGeoFenceProvinceNotAvailable()
    }
}
