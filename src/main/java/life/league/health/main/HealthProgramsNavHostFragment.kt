/*
 * Embeds the health programs navigation graph as a pager page. On each start it reports, through
 * startDestinationListener, whether the current destination is the programs list, and it routes
 * back presses into the graph. HealthFragment uses those reports to show or hide its tab strip.
 */
package life.league.health.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController

import life.league.core.base.RootFragment
import life.league.core.extension.isOfType
import life.league.core.extension.popBackStackOrFinish
import life.league.health.databinding.FragmentHealthProgramsNavHostBinding
import life.league.health.programs.healthprograms.HealthProgramsFragment

class HealthProgramsNavHostFragment : RootFragment() {

    private lateinit var binding: FragmentHealthProgramsNavHostBinding

    /**
     * A no-op until the owning fragment assigns it. It receives true only when the destination is
     * a HealthProgramsFragment.
     */
    var startDestinationListener: (Boolean) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthProgramsNavHostBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val navController = binding.healthNavHostFragment.findNavController()
        // The listener fires for the current destination when it is registered, so the owner
        // learns the state at once.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            startDestinationListener(destination.isOfType<HealthProgramsFragment>())
        }
        // Scoped to the view's lifecycle, so the callback is removed when the view is destroyed.
        // While the view exists, every back press pops the graph or finishes the activity.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.healthNavHostFragment.findNavController()
                        .popBackStackOrFinish(requireActivity())
                }
            })
    }
}
