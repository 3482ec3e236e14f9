/*
 * Full-screen host for the health programs navigation graph, opened by an explicit intent whose
 * data carries a deep link. Back presses are routed to the graph's controller, which pops its back
 * stack or finishes this activity.
 */
package life.league.health.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController

import life.league.core.base.RootActivity
import life.league.core.extension.popBackStackOrFinish
import life.league.health.databinding.FragmentHealthProgramsNavHostBinding

class HealthProgramsNavHostActivity : RootActivity() {

    private lateinit var binding: FragmentHealthProgramsNavHostBinding

    companion object {
        fun deepLinkTo(context: Context, uri: Uri): Intent {
            return Intent(context, HealthProgramsNavHostActivity::class.java).apply {
                // The URI is passed as the intent's data, where the navigation host can read it as
                // a deep link.
                data = uri
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = FragmentHealthProgramsNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Enabled from the start and tied to this activity's lifecycle, so while it is active
        // every back press goes to the navigation graph.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.healthNavHostFragment.findNavController()
                        .popBackStackOrFinish(this@HealthProgramsNavHostActivity)
                }
            })
    }
}
