/*
 * Hosts the chat landing flow: a toolbar bound to a navigation host whose graph receives the
 * launching intent's extras as arguments. The companion factories build that intent for each agent
 * kind, writing a display title, a chat type and an agent type that the activity reads back
 * lazily. The binding is inflated in setupViews before onStart sets the graph, and onResume
 * re-binds the toolbar. A successful live-agent chat result leads to a feedback sheet or straight
 * to a survey, and then the activity finishes.
 */
package life.league.chat.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import life.league.chat.R
import life.league.chat.analytics.dismissFeedbackModal
import life.league.chat.analytics.giveChatFeedback
import life.league.chat.analytics.trackExitChatIntro
import life.league.chat.databinding.ActivityChatLandingBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.navigation.NavigationTarget
import life.league.genesis.extension.getDrawableFromAttr
import life.league.genesis.widget.GenesisToolbar
import life.league.genesis.widget.dialog.SingleActionBottomSheetDialog
import org.koin.android.ext.android.inject

class ChatLandingActivity : RootActivity() {

	val args: ChatLandingFragmentArgs by navArgs()
    /**
     * Assigned only in setupViews; onStart and onResume dereference it, so setupViews must have
     * run before either.
     */
    private lateinit var binding: ActivityChatLandingBinding
	/**
	 * Null until the first onResume, then points at the toolbar that setupToolbar configured.
	 */
	var toolbar: GenesisToolbar? = null
    private val analyticsTracker by inject<AnalyticsTracker>()
	/**
	 * Per-instance flag, so a recreated activity sets the graph again from the same intent.
	 */
	private var graphSet = false

	override fun onStart() {
		super.onStart()

		// The graph is set on the first start with the intent extras, so fragment arguments always
		// match the launching intent.
		if (!graphSet) {
			// Passing intent.extras makes the launch extras the start destination's arguments.
			findNavController(binding.chatNavHostFragment.id)
				.setGraph(R.navigation.chat_nav_graph, intent.extras)
			graphSet = true
		}
	}
	override fun setupViews(savedInstanceState: Bundle?) {
		binding = ActivityChatLandingBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the action bar is re-bound to the nav controller and the title
		// re-applied each time the activity returns to the foreground.
		setupToolbar()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				// agentType is null when the launching intent lacks EXTRA_AGENT_TYPE, and is
				// tracked as null.
				analyticsTracker.trackExitChatIntro(agentType)
				onBackPressed()
				true
			}
			else -> {
				super.onOptionsItemSelected(item)
			}
		}
	}

	private fun setupToolbar() {
		// Built with no top-level destinations, so the Up button shows on every destination and
		// reaches the android.R.id.home branch above.
		val appBarConfiguration = AppBarConfiguration.Builder().build()
		NavigationUI.setupActionBarWithNavController(
			this, findNavController(binding.chatNavHostFragment.id), appBarConfiguration
		)
		toolbar = binding.toolbar.apply {
			// Title comes from the intent extra and is null when it was not supplied.
			setTitle(agentTypeDescription)
			setBackgroundColorAttrRes(R.attr.color_background_info)
			elevation = 0f
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		when (requestCode) {
			// Only this request code is handled, and only an OK result acts; other results for it
			// are ignored.
			REQUEST_LIVE_AGENT_CHAT -> {
				if (resultCode == Activity.RESULT_OK) {
					// A missing data intent or URL extra yields an empty string that is still
					// forwarded to the survey.
					val typeformUrl = data?.getStringExtra(EXTRA_TYPEFORM_URL) ?: ""
					// Show Feedback First View
					if (!supportFragmentManager.isStateSaved) {
						SingleActionBottomSheetDialog.Builder()
							.setTitle(getString(R.string.how_was_your_chat))
							.setDescription(getString(R.string.learn_about_your_experience_to_make_it_better))
							.setImage(getDrawableFromAttr(R.attr.drawable_feedback_form))
							.setButtonText(getString(R.string.give_feedback))
							.setOnActionClickListener {
								analyticsTracker.giveChatFeedback()
								onClickModal(typeformUrl)
							}
							.setOnCancelledListener {
								analyticsTracker.dismissFeedbackModal()
							}
							.show(supportFragmentManager, "")
					}
					else {
						onClickModal(typeformUrl)
					}
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	private fun onClickModal(typeformUrl: String) {
		handleNavigation(
			NavigationTarget(
				target = NavigationTarget.CHAT_SURVEY,
				intentExtras = Bundle().apply {
					putString(EXTRA_SURVEY_TITLE, getString(R.string.feedback))
					putString(EXTRA_TYPEFORM_URL, typeformUrl)
				}
			),
			false
		)
		// Finishing after navigating means back from the survey does not return to this landing
		// screen.
		finish()
	}

	/**
	 * Read once from the intent on first access and cached after that.
	 */
	val agentTypeDescription: String? by lazy {
		intent.getStringExtra(EXTRA_AGENT_TYPE_DESCRIPTION)
	}

	val agentType: String? by lazy {
		intent.getStringExtra(EXTRA_AGENT_TYPE)
	}

	companion object {

		private const val TAG = "ChatLandingActivity"

		const val EXTRA_AGENT_TYPE_DESCRIPTION = "agent_description"
		const val EXTRA_AGENT_TYPE = "agent_type"
		const val EXTRA_CHAT_TYPE = "chat_type"
		const val EXTRA_SHOW_EMERGENCY_BANNER = "show_emergency_banner"

		const val EXTRA_SURVEY_TITLE = "extra_title"
		const val EXTRA_TYPEFORM_URL = "typeform_url"
		/**
		 * Request code that onActivityResult matches to recognize a live-agent chat result.
		 */
		const val REQUEST_LIVE_AGENT_CHAT = 1001

		/**
		 * Each factory writes the same four extras and differs only in values; the default null
		 * groupName is stored as a null string extra.
		 */
		fun getDietitianIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.dietitian))
				putExtra(EXTRA_CHAT_TYPE, "dietitian")
				putExtra(EXTRA_AGENT_TYPE, "dietitian")
			}

		fun getCustomerSupportIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.customer_support))
				putExtra(EXTRA_CHAT_TYPE, "customer_support")
				putExtra(EXTRA_AGENT_TYPE, "customer_care")
			}

		/**
		 * A registered-nurse launch uses chat type "registered_nurse" but agent type
		 * "health_concierge", so analytics see "health_concierge".
		 */
		fun getRegisteredNurseIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.registered_nurse))
				putExtra(EXTRA_CHAT_TYPE, "registered_nurse")
				putExtra(EXTRA_AGENT_TYPE, "health_concierge")
			}

		fun getCareNavigatorIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.care_navigator))
				putExtra(EXTRA_CHAT_TYPE, "care_navigator")
				putExtra(EXTRA_AGENT_TYPE, "care_navigator")
			}

		fun getCustomerCareIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.customer_care))
				putExtra(EXTRA_CHAT_TYPE, "customer_care")
				putExtra(EXTRA_AGENT_TYPE, "customer_care")
			}

		/**
		 * Shares the registered_nurse title with getRegisteredNurseIntent and differs from it only
		 * in chat type.
		 */
		fun getHealthConciergeIntent(context: Context, groupName: String? = null) =
			Intent(context, ChatLandingActivity::class.java).apply {
				putExtra("group_name", groupName)
				putExtra(EXTRA_AGENT_TYPE_DESCRIPTION, context.getString(R.string.registered_nurse))
				putExtra(EXTRA_CHAT_TYPE, "health_concierge")
				putExtra(EXTRA_AGENT_TYPE, "health_concierge")
			}
	}
}
