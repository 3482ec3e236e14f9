/*
 * Shows the powered-by screen, whose single button leaves it by triggering the activity's back
 * handling.
 */
package life.league.roadrunner.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.base.RootFragment
import life.league.roadrunner.databinding.FragmentPoweredByLeagueBinding

class PoweredByLeagueFragment : RootFragment() {

    private lateinit var binding: FragmentPoweredByLeagueBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPoweredByLeagueBinding.inflate(inflater)
        binding.button.setOnClickListener {
            // Back handling pops this destination, returning to the screen that opened it,
            // normally the about screen.
            requireActivity().onBackPressed()
        }
        return binding.root
    }
}
