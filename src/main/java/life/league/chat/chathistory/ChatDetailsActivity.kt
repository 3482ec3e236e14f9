/*
 * Hosts the chat detail screen. It inflates the layout and titles the toolbar. On a fresh start it
 * places a ChatDetailsFragment in binding.content, passing along the chat id from the launching
 * intent. The fragment does all loading and display. This activity only handles the toolbar home
 * action, which records an exit event before finishing.
 */
package life.league.chat.chathistory

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import life.league.chat.R
import life.league.chat.analytics.trackExitChatHistoryDetails
import life.league.chat.databinding.ActivityChatHistoryBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import org.koin.android.ext.android.inject

class ChatDetailsActivity : RootActivity() {

  private lateinit var binding: ActivityChatHistoryBinding
  private var progressDialog : ProgressDialog? = null
  private val analyticsTracker: AnalyticsTracker by inject()

  override fun setupViews(savedInstanceState: Bundle?) {
    binding = ActivityChatHistoryBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupToolBar()

    progressDialog = ProgressDialog(this).apply {
      setMessage(getString(R.string.loading))
      setCancelable(false)
    }

    // A missing extra becomes an empty id, which is still handed to the fragment.
    val chatId = intent.getStringExtra(ChatDetailsFragment.EXTRA_CHAT_ID) ?: ""

    // The fragment is built on every call, but takeIf discards it after recreation, so it is never
    // added twice.
    ChatDetailsFragment().apply {
      arguments = Bundle().apply {
        putSerializable(ChatDetailsFragment.EXTRA_CHAT_ID, chatId)
      }
    }.takeIf { savedInstanceState == null }?.let { fragment ->
      supportFragmentManager.beginTransaction().apply {
        // The fragment is added only on a fresh start; after recreation the restored one in
        // binding.content is kept.
        add(binding.content.id, fragment)
        commit()
      }
    }

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        analyticsTracker.trackExitChatHistoryDetails()
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun setupToolBar() {
    binding.toolbar.apply {
      setTitle(R.string.chat_details_title)
    }
  }

  companion object {
    private const val TAG = "ChatDetailsActivity"
  }
}
