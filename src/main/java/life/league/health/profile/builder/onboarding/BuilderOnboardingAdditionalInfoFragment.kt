/*
 * Shows a scrolling page of extra onboarding details: a header, one detail row per content entry
 * and an optional link button that opens a URL through WebBrowserActivity. newInstance stores the
 * AdditionalInfo as a serializable argument, and onCreateView reads it back before filling the
 * list. The binding is assigned first in onCreateView, because setupViews reaches every view
 * through it. When the argument is missing or has another type, the fragment pops the back stack
 * and returns no view instead of rendering.
 */
package life.league.health.profile.builder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.base.RootFragment
import life.league.core.util.Log
import life.league.core.web.WebBrowserActivity
import life.league.genesis.widget.DetailViewModel_
import life.league.genesis.widget.button.LinkButtonModel_
import life.league.genesis.widget.header.HeaderModel_
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.databinding.FragmentBuilderOnboardingAdditionalInfoBinding
import life.league.health.model.profile.OnboardingPage.AdditionalInfo

class BuilderOnboardingAdditionalInfoFragment : RootFragment() {

    /**
     * Assigned at the start of onCreateView; because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var binding: FragmentBuilderOnboardingAdditionalInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBuilderOnboardingAdditionalInfoBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // The as? cast turns both a missing argument and a value of another type into null, so
        // both cases take the closing branch below.
        val bundle = arguments?.getSerializable(EXTRA_ADDITIONAL_INFO) as? AdditionalInfo
        if (bundle == null) {
            Log.e(TAG, "Additional info is null. Closing fragment.")
            // Pops the top entry of the parent manager's back stack; returning null means the
            // fragment has no view while that happens.
            parentFragmentManager.popBackStack()
            return null
        }

        setupViews(bundle)
        return binding.root
    }

    private fun setupViews(additionalInfo: AdditionalInfo) {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Builds the list in a fixed order: the header first, then the content rows in list order,
        // then the link button last.
        binding.recyclerView.withModels {
            HeaderModel_()
                .id("header")
                .headerText(additionalInfo.title)
                .descriptionText(additionalInfo.subtitle)
                .marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_one_and_half))
                .addTo(this)

            // Epoxy keys each model by its id, and here a row's id is its title, so rows are
            // matched across rebuilds by title.
            additionalInfo.content.forEach { content ->
                DetailViewModel_()
                    .id(content.title)
                    .imageContentId(content.iconId)
                    .headerText(content.title)
                    .descriptionText(content.description)
                    .marginRes(SpacingAttrRes(bottomSpacingResId = R.attr.spacing_two))
                    .addTo(this)
            }

            // The button is added only when a cta exists and its text contains a non-whitespace
            // character; an empty or blank text leaves out the button entirely.
            additionalInfo.cta?.takeIf { it.text.isNotBlank() }?.also { cta ->
                LinkButtonModel_()
                    .id(cta.text)
                    .headerText(cta.text)
                    .onClick {
                        // requireContext runs at click time, when the fragment is attached and
                        // showing the list.
                        startActivity(
                            WebBrowserActivity.fromUrl(
                                requireContext(),
                                cta.url
                            )
                        )
                    }
                    .marginRes(
                        SpacingAttrRes(
                            topSpacingResId = R.attr.spacing_two,
                            bottomSpacingResId = R.attr.spacing_two
                        )
                    )
                    .addTo(this)
            }
        }
    }

    companion object {
        private const val TAG = "BuilderOnboardingFragment"
        private const val EXTRA_ADDITIONAL_INFO = "additional_info"

        /**
         * Creates the fragment with its AdditionalInfo stored under EXTRA_ADDITIONAL_INFO, which
         * is the key onCreateView reads.
         */
        fun newInstance(additionalInfo: AdditionalInfo) = BuilderOnboardingAdditionalInfoFragment()
            .apply {
                val arguments = Bundle().apply {
                    putSerializable(EXTRA_ADDITIONAL_INFO, additionalInfo)
                }
                setArguments(arguments)
            }
    }
}
