/*
 * Hosts the main navigation area by inflating its view-binding layout and returning that layout's
 * root view.
 */
package life.league.roadrunner.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.base.RootFragment
import life.league.roadrunner.databinding.FragmentMainNavHostBinding

class MainNavHostFragment : RootFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the root view is not attached here and the framework adds it
        // afterwards.
        val binding = FragmentMainNavHostBinding.inflate(inflater)
        return binding.root
    }
}
