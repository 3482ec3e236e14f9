/*
 * Shows the waiting screen while a chat waits for a live agent. On view creation it inflates the
 * binding, logs the waiting-screen analytics event, loads the themed waiting image and shows or
 * hides the emergency banner from the fragment arguments. Callers push the estimated wait and the
 * queue position through property setters. These touch the views only while the fragment is at
 * least STARTED and the binding exists. A value set earlier is stored but is not applied by
 * setupViews, so it is shown only when it is set again.
 */
package life.league.chat

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import life.league.chat.analytics.viewChatWaitingScreen
import life.league.chat.databinding.FragmentLiveAgentLoadingBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.fromHtml
import life.league.genesis.extension.loadGifResource

import org.koin.android.ext.android.inject

class AgentLoadingFragment : RootFragment() {

    companion object {
        private const val TAG = "AgentLoadingFragment"
        const val EXTRA_SHOW_EMERGENCY_BANNER = "show_emergency_banner"
    }

    private var binding: FragmentLiveAgentLoadingBinding? = null
    /**
     * A null or zero wait hides the label with INVISIBLE, so its layout space is kept. For
     * example, 5 shows approx_time formatted with "5".
     */
    var estimatedWaitTime: Int? = null
        set(value) {
            field = value
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding?.let {
                    if (value != null && value != 0) {
                        it.approxTime.visibility = View.VISIBLE
                        it.approxTime.text = getStringIfAdded(R.string.approx_time, "$value")
                    } else {
                        it.approxTime.visibility = View.INVISIBLE
                    }
                }
            }
        }
    /**
     * Unlike the wait time, zero is shown here and only null hides the label.
     */
    var queuePosition: Int? = null
        set(value) {
            field = value
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding?.let {
                    if (value == null) {
                        it.queuePosition.visibility = View.INVISIBLE
                    } else {
                        it.queuePosition.visibility = View.VISIBLE
                        it.queuePosition.text = getStringIfAdded(R.string.your_queue_position, "$value")
                    }
                }
            }
        }

    /**
     * Nullable, so setupViews skips image loading entirely when it is null.
     */
    private var loadingImageAttr: Int? = R.attr.drawable_chat_waiting_room
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so the property setters can reach the views later.
        binding = FragmentLiveAgentLoadingBinding.inflate(inflater, container, false)
        analyticsTracker.viewChatWaitingScreen()
        // setupViews returns the binding through apply, so this is its root view.
        return setupViews()?.root
    }

    private fun setupViews() = binding?.apply {
        // The waiting image attribute may resolve to a static drawable or a raw GIF
        loadingImageAttr?.let { attr ->
            val tv = TypedValue()
            // With resolveRefs true, theme references are followed, so resourceId is the final
            // resource and not another attribute.
            context?.theme?.resolveAttribute(attr, tv, true)
            val resId = tv.resourceId
            // The resource type picks the loader. A type other than drawable or raw leaves the
            // image unset.
            when (resources.getResourceTypeName(resId)) {
                "drawable" -> {
                    loadingImage.setImageResource(resId)
                }
                "raw" -> {
                    loadingImage.loadGifResource(resId)
                }
            }
        }

        // Missing arguments or a missing key both give false, so the banner is hidden.
        val showEmergencyBanner = arguments?.getBoolean(EXTRA_SHOW_EMERGENCY_BANNER) ?: false
        if (showEmergencyBanner) {
            emergencyBanner.setBodyBackground(R.drawable.background_card_orange_light)
            emergencyBanner.setTitleDrawableStart(R.drawable.ic_emergency_banner)
            emergencyBanner.setTitleText(getString(R.string.emergency_description).fromHtml())
            emergencyBanner.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also removes the banner's space.
            emergencyBanner.visibility = View.GONE
        }
    }
}
