/*
 * Shows a full-screen error page shaped by its argument bundle: EXTRA_SHOW_TOOLBAR reveals a flat
 * toolbar whose back button finishes the host activity, and EXTRA_IS_OFFLINE swaps in an offline
 * title and HTML-formatted description.
 */
package life.league.core.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.R
import life.league.core.base.RootFragment
import life.league.core.databinding.FragmentErrorBinding
import life.league.core.util.StringProvider
import life.league.genesis.widget.GenesisToolbar

class ErrorFragment : RootFragment() {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentErrorBinding.inflate(layoutInflater, parent, false)

        // With no arguments, or flags absent or false, the layout's default content is shown
        // unchanged.
        arguments?.let {
            if (it.getBoolean(EXTRA_SHOW_TOOLBAR)) setupToolbar(binding.toolbar)
            if (it.getBoolean(EXTRA_IS_OFFLINE)) {
                binding.pageTitle.setText(R.string.youre_offline)
                binding.description.text = StringProvider(resources).getStringFromHtml(R.string.offline_error_description)
            }
        }
        return binding.root
    }

    private fun setupToolbar(toolbar: GenesisToolbar) {
        toolbar.visibility = View.VISIBLE
        toolbar.elevation = 0f
        toolbar.setNavigationOnClickListener {
            // Closes the whole host activity, not just this fragment; does nothing once detached,
            // since activity is then null.
            activity?.finish()
        }
    }

    companion object {
        const val EXTRA_SHOW_TOOLBAR = "extra_show_toolbar"
        const val EXTRA_IS_OFFLINE = "is_offline"
    }
}
