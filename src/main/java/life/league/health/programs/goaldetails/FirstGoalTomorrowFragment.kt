/*
 * Shows a full-screen message built from the navigation argument's content: its image, its title
 * and its description. Tapping OK leaves the screen through popBackStackOrFinish.
 */
package life.league.health.programs.goaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.core.base.RootFragment
import life.league.core.extension.popBackStackOrFinish
import life.league.genesis.extension.loadContentNoCrop
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.health.R
import life.league.health.databinding.FragmentFirstGoalTomorrowBinding

/**
 * Full screen message showing the image, title and description of the passed
 * content, closed with the OK button
 */
class FirstGoalTomorrowFragment : RootFragment() {

    private val args by navArgs<FirstGoalTomorrowFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used here, so the inflater and container arguments
        // go unused and the root is returned unattached.
        val binding = FragmentFirstGoalTomorrowBinding.inflate(layoutInflater)

        activity?.setStatusBarColorAttr(R.attr.color_background_primary, false)

        // The args are read lazily from the fragment's arguments here, and fromBundle throws if
        // content is missing or null.
        val content = args.content
        binding.breakImage.loadContentNoCrop(content.imageId)
        binding.greatWorkTitle.setHeaderText(content.title)
        binding.greatWorkTitle.setDescriptionText(content.description)
        binding.ok.setOnClickListener {
            findNavController().popBackStackOrFinish(requireActivity())
        }

        return binding.root
    }
}
