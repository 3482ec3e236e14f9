/*
 * Shows a web page or HTML in a WebBrowserFragment beneath a themed toolbar. setupViews checks the
 * launch intent and wires the fragment's listeners to this activity. It then passes the intent
 * extras on as the fragment's arguments and attaches the fragment at once. Back presses step
 * through the fragment's history before closing, while the toolbar's up button closes straight
 * away.
 */
package life.league.core.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import life.league.core.R
import life.league.core.base.RootActivity
import life.league.core.databinding.ActivityBrowserBinding
import life.league.core.util.Log
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.setBackgroundAttr
import life.league.genesis.extension.setStatusBarColorAttr
import life.league.genesis.widget.GenesisToolbar

class WebBrowserActivity : RootActivity() {
    private val fragment: WebBrowserFragment = WebBrowserFragment()
    private lateinit var binding: ActivityBrowserBinding

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // At least one of these three extras must be non-empty; with none, the activity logs and
        // closes before any fragment is attached.
        if (TextUtils.isEmpty(intent.getStringExtra("extra_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("typeform_url")) &&
            TextUtils.isEmpty(intent.getStringExtra("extra_html"))) {
            Log.wtf(TAG, "WebBrowserActivity launched with no URL or HTML!!!")
            finish()
            return
        }

        fragment.onInvalidateOptionsMenuListener = { invalidateOptionsMenu() }
        fragment.onHandleNavigationListener = { target, external -> handleNavigation(target, external) }

        // The whole extras bundle becomes the fragment's arguments, so whatever the launcher put
        // in reaches the fragment.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().run {
            replace(binding.content.id, fragment)
            // commitNow attaches the fragment synchronously, before setupViews returns.
            commitNow()
        }
    }

    fun setupToolbar() {
        val toolbar: GenesisToolbar = binding.toolbar
        toolbar.elevation = getDimensionPixelSizeFromAttr(R.attr.elevation_toolbar).toFloat()
        toolbar.isEnabled = true
        toolbar.setTitleTextColor(getColorFromAttr(R.attr.color_text_secondary))
        toolbar.setBackgroundAttr(R.attr.color_background_primary)
        toolbar.setNavigationContentDescription(R.string.go_back)
        setSupportActionBar(toolbar)

        setStatusBarColorAttr(R.attr.color_background_primary, false)

        val title = intent.getStringExtra("extra_title")
        // A missing title extra gives an empty toolbar title.
        toolbar.title = title ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()

        if (!isNetworkAvailable) {
            // When offline, the activity passes displayOfflineScreen a lambda that finishes the
            // activity.
            displayOfflineScreen {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (fragment.canGoBack()) {
            fragment.back()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes the activity outright, unlike back, which first steps back through the
            // page history.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "WebBrowserActivity"

        fun fromUrl(context: Context, url: String): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                // Only the URL extra is set, which is enough to pass the check in setupViews.
                putExtra("extra_url", url)
            }
        }
    }
}
