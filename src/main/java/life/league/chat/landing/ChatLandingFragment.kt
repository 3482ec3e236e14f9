/*
 * Shows the intro screen for one kind of chat agent, chosen by the navigation argument, and then
 * offers either a live chat or an email and opening-hours path, depending on availability.
 * onCreateView maps the chat type to agent fields in setupArgs and shows a spinner with the agent
 * picture. It then observes the view model and asks it to check offline status. Each availability
 * response runs setupViews, which swaps the spinner for the action button and wires it up. The
 * fields filled by setupArgs are shared state, read by the loading views, the result views,
 * analytics and the extras sent to the chat activity.
 */
package life.league.chat.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import life.league.chat.R
import life.league.chat.analytics.trackSelectChatAgent
import life.league.chat.analytics.trackStartEmail
import life.league.chat.analytics.trackViewHours
import life.league.chat.analytics.viewChatIntroScreen
import life.league.chat.databinding.FragmentChatLandingBinding
import life.league.chat.model.ChatAgentConfig
import life.league.chat.model.ChatAvailability
import life.league.chat.salesforce.LiveAgentChatActivity
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.util.StringProvider
import life.league.genesis.extension.setImageAttrResource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatLandingFragment : RootFragment() {

    private val analyticsTracker: AnalyticsTracker by inject()
    /**
     * Provided through Koin; its availabilityResponse feeds setupViews, and checkOfflineStatus
     * starts the request.
     */
    private val viewModel: ChatLandingViewModel by viewModel()
    private lateinit var binding: FragmentChatLandingBinding

    private val args: ChatLandingFragmentArgs by navArgs()
    /**
     * Stays empty if chatType matches none of the companion constants, because setupArgs then sets
     * nothing. In that case checkOfflineStatus receives an empty string.
     */
    private var agentType = ""
    private var agentTypeDescription = ""
    private var introTitle: Int? = null
    private var introDescription: Int? = null
    /**
     * Each chat type sets a direct drawable here or a theme attribute in agentImageAttr; the care
     * navigator uses the attribute. setupLoadingViews applies whichever is non-null.
     */
    private var agentImage: Int? = null
    private var agentImageAttr: Int? = null
    private var showEmergencyBanner = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatLandingBinding.inflate(inflater)

        // An empty chatType skips all setup, so the inflated layout is returned with no observer
        // and no status request.
        if (args.chatType.isNotEmpty()) {
            // Must run first, because the analytics event, the loading image and the status check
            // all read the fields it fills.
            setupArgs()
            analyticsTracker.viewChatIntroScreen(agentType)
            setupLoadingViews()
            setupObservables()
            viewModel.checkOfflineStatus(agentType)
        }

        return binding.root
    }

    private fun setupLoadingViews() {
        binding.loadingSpinner.isVisible = true
        binding.action.isGone = true
        // The picture is set while loading, so the agent image appears before availability is
        // known.
        agentImage?.let { binding.agentImage.setImageResource(it) }
        agentImageAttr?.let { binding.agentImage.setImageAttrResource(it) }
    }

    private fun setupViews(
        isAvailable: Boolean,
        chatAgentConfig: ChatAgentConfig,
        chatAvailabilities: List<ChatAvailability>
    ) {
        binding.loadingSpinner.isGone = true
        binding.action.isVisible = true

        // Title and description stay as the layout defines them until a response arrives.
        introTitle?.let { binding.title.setText(it) }
        introDescription?.let { binding.description.setText(it) }

        // Only the health concierge and registered nurse types set this flag. The same flag is
        // also passed to the chat activity.
        if (showEmergencyBanner) {
            binding.emergencyBanner.apply {
                setBackground(R.drawable.background_card_emergency)
                // The emergency text is a string resource rendered from HTML.
                setDescriptionText(StringProvider(resources).getStringFromHtml(R.string.call_911))
                isVisible = true
            }
        } else {
            binding.emergencyBanner.isGone = true
        }

        (activity as ChatLandingActivity).toolbar?.setBackgroundColorAttrRes(R.attr.color_background_info)

        // The available path launches the chat through the host activity with request code 1001,
        // so the result goes to that activity's onActivityResult, not to this fragment.
        if (isAvailable) {
            binding.action.setOnClickListener {
                analyticsTracker.trackSelectChatAgent(agentType)
                activity?.startActivityForResult(
                    Intent(context, LiveAgentChatActivity::class.java).apply {
                        putExtra("agent_description", agentTypeDescription)
                        putExtra("agent_type", agentType)
                        putExtra("chat_agent_config", chatAgentConfig)
                        putExtra("show_emergency_banner", showEmergencyBanner)
                    },
                    1001
                )
            }
        } else {
            // The offline path shows the offline label and the hours link, and turns the action
            // button into a send-email button.
            binding.offline.isVisible = true
            binding.viewHours.isVisible = true
            binding.action.setText(getString(R.string.send_email))
            binding.action.setOnClickListener {
                analyticsTracker.trackStartEmail(agentType)
                (activity as ChatLandingActivity).toolbar?.setBackgroundColorAttrRes(R.attr.color_background_primary)
                // Sends the mapped agentType, not the raw argument; for example, a
                // registered_nurse argument navigates with "health_concierge".
                findNavController().navigate(ChatLandingFragmentDirections.navigateToSendEmail(agentType))
            }
            binding.viewHours.setOnClickListener {
                analyticsTracker.trackViewHours(agentType)
                (activity as ChatLandingActivity).toolbar?.setBackgroundColorAttrRes(R.attr.color_background_primary)
                // The availability list is converted to an array for the generated directions
                // call, and the screen is titled with agentTypeDescription.
                findNavController().navigate(
                    ChatLandingFragmentDirections.navigateToAvailabilityFragment(
                        agentTypeDescription,
                        chatAvailabilities.toTypedArray()
                    )
                )
            }
        }
    }

    private fun setupArgs() {
        // Several chat types collapse onto one agent type. For example, customer_support uses
        // customer_care with its own text and image, and registered_nurse matches health_concierge
        // except for its image. The dietitian agent type comes from a string resource rather than
        // a constant.
        when(args.chatType) {
            CUSTOMER_CARE_CHAT_TYPE -> {
                agentType = CUSTOMER_CARE_CHAT_TYPE
                agentTypeDescription = getString(R.string.customer_care)
                introTitle = R.string.customer_care_intro_title
                introDescription = R.string.customer_care_landing_description
                agentImage = R.drawable.background_league_customer_care
            }
            CUSTOMER_SUPPORT_CHAT_TYPE -> {
                // Customer support shares the customer care agent type
                agentType = CUSTOMER_CARE_CHAT_TYPE
                agentTypeDescription = getString(R.string.customer_support)
                introTitle = R.string.customer_support_intro_title
                introDescription = R.string.customer_support_description
                agentImage = R.drawable.background_customer_support
            }
            DIETITIAN_CHAT_TYPE -> {
                agentType = getString(R.string.dietitian_agent_type)
                agentTypeDescription = getString(R.string.dietitian)
                introTitle = R.string.dietitian_intro_title
                introDescription = R.string.dietitian_description
                agentImage = R.drawable.background_dietitian
            }
            CARE_NAVIGATOR_CHAT_TYPE -> {
                agentType = CARE_NAVIGATOR_CHAT_TYPE
                agentTypeDescription = getString(R.string.care_navigator)
                introTitle = R.string.care_navigator_intro_title
                introDescription = R.string.care_navigator_description
                agentImageAttr = R.attr.drawable_background_care_navigator
            }
            HEALTH_CONCIERGE_CHAT_TYPE -> {
                agentType = HEALTH_CONCIERGE_CHAT_TYPE
                agentTypeDescription = getString(R.string.registered_nurse)
                introTitle = R.string.registered_nurse_intro_title
                introDescription = R.string.registered_nurse_description
                agentImage = R.drawable.background_league_registered_nurse
                showEmergencyBanner = true
            }
            REGISTERED_NURSE_CHAT_TYPE -> {
                agentType = HEALTH_CONCIERGE_CHAT_TYPE
                agentTypeDescription = getString(R.string.registered_nurse)
                introTitle = R.string.registered_nurse_intro_title
                introDescription = R.string.registered_nurse_description
                agentImage = R.drawable.background_registered_nurse
                showEmergencyBanner = true
            }
        }
    }

    private fun setupObservables() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each emission
        // calls setupViews again, which replaces the click listeners.
        viewModel.availabilityResponse.observe(viewLifecycleOwner) {
            setupViews(it.agentIsAvailable, it.chatAgentConfig, it.chatAvailability)
        }
    }

    /**
     * These values are the chatType arguments setupArgs recognises.
     */
    companion object {
        const val TAG = "ChatLandingFragment"
        const val REGISTERED_NURSE_CHAT_TYPE = "registered_nurse"
        const val DIETITIAN_CHAT_TYPE = "dietitian"
        const val CUSTOMER_SUPPORT_CHAT_TYPE = "customer_support"
        const val CUSTOMER_CARE_CHAT_TYPE = "customer_care"
        const val HEALTH_CONCIERGE_CHAT_TYPE = "health_concierge"
        const val CARE_NAVIGATOR_CHAT_TYPE = "care_navigator"
    }

}
