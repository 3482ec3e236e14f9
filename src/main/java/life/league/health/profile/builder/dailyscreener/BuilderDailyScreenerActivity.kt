package life.league.health.profile.builder.dailyscreener

import android.os.Bundle
import androidx.navigation.findNavController
import life.league.core.base.RootActivity
import life.league.health.R
import life.league.health.databinding.ActivityBuilderDailyScreenerBinding

class BuilderDailyScreenerActivity : RootActivity() {

    private lateinit var binding: ActivityBuilderDailyScreenerBinding
    private var graphSet = false

    override fun setupViews(savedInstanceState: Bundle?) {
        ActivityBuilderDailyScreenerBinding.inflate(
            layoutInflater
        ).also {
            setContentView(it.root)
            binding = it
        }
    }

    override fun onStart() {
        super.onStart()
        // The graph is set on the first start of this instance, passing the launch intent's extras as the start
        // destination's arguments, so the module extras below reach the first screen.
        if (graphSet) return
        graphSet = true
        findNavController(binding.fragmentContainerView.id).setGraph(
            R.navigation.builder_daily_screener_nav_graph,
            intent.extras
        )
    }

    companion object {
        /**
         * Keys for extras read by the nav graph's destinations through the forwarded intent
         * extras.
         */
        const val EXTRA_MODULE_TYPE = "module_type"
        const val EXTRA_MODULE_ID = "module_id"
        const val EXTRA_PREVIOUS_RESPONSE = "previous_response"
    }

}
