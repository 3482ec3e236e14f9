/*
 * Shows the user's health profile in a list built by HealthProfileController and handles that
 * controller's callbacks. onCreateView inflates the view and attaches the controller, and onResume
 * writes to the controller, so it relies on onCreateView having run first. On each resume the
 * fragment asks the repository for the profile and the user and puts the values returned at once
 * into the controller. The request callbacks replace those values when they finish and log which
 * kind of profile view was seen. The listener methods turn clicks into navigation, new activities,
 * analytics events or a bottom sheet.
 */
package life.league.health.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.extension.displayErrorDialog
import life.league.core.model.user.UserProfile
import life.league.core.navigation.NavigationTarget
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUser
import life.league.core.repository.getUser
import life.league.genesis.widget.dialog.BottomSheetDialog
import life.league.genesis.widget.dialog.ContentProviderInfo
import life.league.health.R
import life.league.health.analytics.trackHealthProfileChatWithCareTeam
import life.league.health.analytics.trackViewHealthProfileEmptyStateModal
import life.league.health.analytics.viewHealthProfile
import life.league.health.analytics.viewHealthProfileEmptyState
import life.league.health.databinding.FragmentHealthProfileBinding
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import life.league.health.navigation.HealthDeepLinker
import life.league.health.profile.dimensions.DimensionsOfHealthActivity
import life.league.health.profile.healthneed.HealthNeedActivity
import life.league.health.repository.getHealthProfile
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import org.koin.android.ext.android.inject

class HealthProfileFragment : RootFragment(), HealthProfileController.Listener {

    val repo: Repository by inject()
    val analyticsTracker: AnalyticsTracker by inject()

    lateinit var binding: FragmentHealthProfileBinding
    lateinit var controller: HealthProfileController

    /**
     * When set, navigateToHealthPrograms calls this instead of its default navigation.
     */
    var navigateToHealthProgramsListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthProfileBinding.inflate(inflater, container, false)

        val healthProgramsTitle = getString(R.string.health_programs_for_you)
        // The controller gets this fragment as its listener and a section title already resolved
        // from resources.
        controller = HealthProfileController(this, healthProgramsTitle)
        binding.recyclerView.setController(controller)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The returned values are shown right away; the callbacks update the controller when the requests finish.
        var healthProfile: HealthProfile? = null
        // Keeping the returned value in a captured local lets the failure callback know whether
        // something is already on screen, so the error dialog appears only when nothing was
        // returned.
        healthProfile = repo.getHealthProfile(object : RequestCallback<HealthProfile?>() {
            override fun onSuccess(response: HealthProfile?) {
                val outcome = Success(response)
                controller.healthProfile = outcome.response as HealthProfile?

                if ((outcome.response as HealthProfile?)?.emptyState != null)
                    analyticsTracker.viewHealthProfileEmptyState()
                else
                    analyticsTracker.viewHealthProfile()
            }

            override fun onFailure(errorResponse: String?) {
                // A null error message becomes an empty string.
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                when (outcome) {
                    is Success<*> -> {
                        controller.healthProfile = outcome.response as HealthProfile
                        if ((outcome.response as HealthProfile).emptyState != null)
                            analyticsTracker.viewHealthProfileEmptyState()
                        else
                            analyticsTracker.viewHealthProfile()
                    }
                    else -> if (healthProfile == null) binding.root.context.displayErrorDialog(
                        "We're sorry, there was an error loading your health profile. Please try again later."
                    )
                }
            }
        })

        repo.getUser(object : RequestCallback<UserProfile>() {
            override fun onSuccess(response: UserProfile) {
                val outcome = Success(response)
                controller.user = (outcome.response as UserProfile).user
            }

            override fun onFailure(errorResponse: String?) {
                val outcome: Outcome<*> = Failure(errorResponse.orEmpty())
                when (outcome) {
                    is Success<*> -> controller.user = (outcome.response as UserProfile).user
                    else -> Unit
                }
            }
        })
        // The cached user fills the list right away, and the getUser callback replaces it with the
        // fetched one.
        val user = repo.getCachedUser()
        controller.user = user
        // This is assigned after both requests start, using whatever getHealthProfile returned,
        // which can be null until its callback delivers a profile.
        controller.healthProfile = healthProfile
    }

    override fun navigateToSettings() {
        (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.PROFILE_SETTINGS), false)
    }

    override fun navigateToHealthPrograms() {
        // invoke() returns Unit when a listener is set, while the safe call yields null when none
        // is set, so the GET_REWARDED navigation runs only when no listener is registered.
        if (navigateToHealthProgramsListener?.invoke() == null) {
            (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.GET_REWARDED), false)
        }
    }

    override fun navigateToHealthProgram(programId: String) {
        // The program id is built into a health-program deep link; nothing happens when
        // rootActivity is null.
        rootActivity?.navigateToDeeplink(
            HealthDeepLinker.HealthPaths.HealthProgramDetails.construct(programId),
            false,
            false
        )
    }

    override fun openDeeplink(url: String) {
        (activity as? RootActivity)?.navigateToDeeplink(url, true, false)
    }

    override fun navigateToHealthNeed(urlSlug: String, colorRes: Int) {
        val intent = Intent(binding.root.context, HealthNeedActivity::class.java)
        // The extras use plain string keys, so renaming one here needs the same change wherever
        // the extras are read.
        intent.putExtra("health_need_url_slug", urlSlug)
        intent.putExtra("color_attr_resource_id", colorRes)
        activity?.startActivity(intent)
    }

    override fun navigateToDimensionsOfHealth(topics: List<Topic>, topicId: String) {
        val intent = Intent(binding.root.context, DimensionsOfHealthActivity::class.java)
        // The list is copied into an ArrayList because putExtra takes a Serializable, and
        // ArrayList is Serializable while the List interface is not.
        intent.putExtra("topics", ArrayList(topics))
        intent.putExtra("topic_id", topicId)
        activity?.startActivity(intent)
    }

    override fun onCareTeamClick(cardTitle: Int) {
        // cardTitle is a string resource id, and the resolved text is what the analytics event
        // records.
        val cardTitleText = getString(cardTitle)
        analyticsTracker.trackHealthProfileChatWithCareTeam(cardTitleText)
        (activity as? RootActivity)?.handleNavigation(NavigationTarget(NavigationTarget.CHAT_WITH_HEALTH_CONCIERGE), false)
    }

    override fun onModalBannerClick(contentProvider: Modal) {
        // The event title falls back to an empty string when no profile has loaded or it has no
        // empty state.
        val title = controller.healthProfile?.emptyState?.title ?: ""
        analyticsTracker.trackViewHealthProfileEmptyStateModal(
            title, contentProvider.info.heading
        )
        // The sheet shows the heading, text and image from the tapped modal's info, under the tag
        // ContentProviderDialogView in the activity's fragment manager.
        BottomSheetDialog.Builder()
            .setContentView(ContentProviderInfo(binding.root.context).apply {
                setHeading(contentProvider.info.heading)
                setDescription(contentProvider.info.content)
                setImageContentId(contentProvider.info.imageId)
            })
            .show(requireActivity().supportFragmentManager, "ContentProviderDialogView")
    }
}
