/*
 * Hosts the chat history screen by inflating the view binding, titling the toolbar, preparing a
 * non-cancelable loading dialog and, on first creation only, placing a ChatHistoryFragment in the
 * content container. Tapping the toolbar home item records an exit analytics event and finishes
 * the activity; other menu items go to the base class.
 */
package life.league.chat.chathistory

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import life.league.chat.R
import life.league.chat.analytics.trackExitChatHistory
import life.league.chat.databinding.ActivityChatHistoryBinding
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import org.koin.android.ext.android.inject

class ChatHistoryActivity : RootActivity() {

    /**
     * Assigned in setupViews, so setupToolBar and anything else that reads it must run after
     * inflation or it throws.
     */
    private lateinit var binding: ActivityChatHistoryBinding

    private val analyticsTracker by inject<AnalyticsTracker>()

    /**
     * Created in setupViews with cancel disabled, so once shown it cannot be dismissed by back
     * presses or outside taps.
     */
    private var progressDialog: ProgressDialog? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityChatHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolBar()

        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }

        // Adds the fragment only on first creation; a recreated activity restores it from saved
        // fragment state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.content.id, ChatHistoryFragment())
                .commit()
        }
    }

    private fun setupToolBar() {
        binding.toolbar.setTitle(R.string.chat_history_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The exit event is recorded before finish, while the activity is still active.
                analyticsTracker.trackExitChatHistory()
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        private const val TAG = "ChatHistoryActivity"
    }
}
