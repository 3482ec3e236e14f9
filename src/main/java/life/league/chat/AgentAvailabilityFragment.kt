/*
 * Fragment screen that tells the user when live agents are online. It shows a description naming
 * the agent type, one row for each availability entry, and an optional help-center link. Its data
 * comes from fields a host may set before the view is built, and falls back to navigation
 * arguments when they are not set. The view is rebuilt from this data each time onCreateView runs,
 * and each run also logs an analytics view event.
 */
package life.league.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import life.league.chat.analytics.viewChatUnavailableScreen
import life.league.chat.databinding.FragmentLiveAgentAvailabilityBinding
import life.league.chat.databinding.ItemAgentChatHourBinding
import life.league.chat.model.ChatAvailability
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.util.Log
import life.league.genesis.extension.dpToPx
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * The french language code
 */
const val FRENCH_LANG = "fr"

class AgentAvailabilityFragment : RootFragment() {
    val args: AgentAvailabilityFragmentArgs by navArgs()
    /**
     * Leave this null to use the navigation argument array; once it has been filled from that
     * array, later view creations reuse the same list.
     */
    var chatAvailabilities: List<ChatAvailability>? = null
    /**
     * Must be set before onCreateView runs; if it is null at that point, the help-center link is
     * hidden.
     */
    var onHelpCenterClickListener: (() -> Unit)? = null
    private val analyticsTracker: AnalyticsTracker by inject()
    private val agentTypeMap = hashMapOf("dietitian" to "diététiste",
            "registered_nurse" to "membre agréé du personnel infirmier agréé", "care_navigator" to "experts en soutien")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bnd = FragmentLiveAgentAvailabilityBinding.inflate(inflater, container, false)
        // A bundle entry under AGENT_TYPE_DESCRIPTION takes precedence over the navArgs value.
        var agentTypeDescription = arguments?.getString(AGENT_TYPE_DESCRIPTION) ?: args.agentTypeDescription

        val locale = Locale.getDefault().toString()
        // Matches any default locale whose string contains fr, such as fr_CA. The description is
        // compared against the localized string resources; on a match it is replaced by the French
        // wording from agentTypeMap, otherwise it is left unchanged.
        if (locale.contains("fr")) {
            when (agentTypeDescription) {
                getString(R.string.dietitian) -> {
                    agentTypeDescription = agentTypeMap["dietitian"].toString()
                }
                getString(R.string.care_navigator) -> {
                    agentTypeDescription = agentTypeMap["care_navigator"].toString()
                }
                getString(R.string.registered_nurse) -> {
                    agentTypeDescription = agentTypeMap["registered_nurse"].toString()
                }
            }
        }
        bnd.onlineHoursDescription.text = getString(R.string.online_hours_description, agentTypeDescription)

        if (chatAvailabilities == null) {
            chatAvailabilities = args.chatAvailabilities.toList()
        }
        chatAvailabilities?.forEach {
            // Each row is inflated straight into the hours container and attached there at once.
            val chatHoursBinding = ItemAgentChatHourBinding.inflate(inflater, bnd.hours, true)
            chatHoursBinding.days.text = it.label + ": "
            chatHoursBinding.hours.text = it.availabilityHour
            // set margin for all but the first one
            if (it != chatAvailabilities?.get(0)) {
                chatHoursBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // 4 dp is converted to pixels for the current screen density.
                    topMargin = chatHoursBinding.root.context.dpToPx(4)
                }
            }
        }

        if (onHelpCenterClickListener != null) {
            bnd.helpCenter.setOnClickListener {
                onHelpCenterClickListener?.invoke()
                        ?: Log.e(TAG, "onHelpCenterClickListener not set")
            }
        } else {
            bnd.helpCenter.visibility = View.GONE
        }

        analyticsTracker.viewChatUnavailableScreen()
        return bnd.root
    }

    companion object {
        const val AGENT_TYPE_DESCRIPTION : String = "agent_type_description"
        private const val TAG = "AgentAvailabilityFrag"
    }


}
