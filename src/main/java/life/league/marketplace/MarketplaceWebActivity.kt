/*
 * Hosts a MarketplaceWebFragment on this screen. setupViews inflates the layout and places the
 * fragment into R.id.content, and the toolbar's home button closes the activity.
 */
package life.league.marketplace

import android.os.Bundle
import android.view.MenuItem

import life.league.core.base.RootActivity

class MarketplaceWebActivity: RootActivity() {

    companion object {
        private const val TAG = "WebActivity"
    }


    override fun setupViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_marketplace_web)

        val fragment = MarketplaceWebFragment().apply {
            // Hands the launching intent's extras to the fragment as they are, so the fragment
            // reads whatever keys the caller put on the intent.
            arguments = intent.extras
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
