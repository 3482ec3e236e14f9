/*
 * Hosts the articles fragment under a toolbar whose navigation button closes the screen. The
 * fragment goes into the content container only when the activity is first created.
 */
package life.league.health.articles

import android.os.Bundle
import life.league.core.base.RootActivity
import life.league.health.R
import life.league.health.databinding.ActivityArticlesBinding

/**
 * Host of the articles page, opened by the articles deep link.
 */
class ArticlesActivity : RootActivity() {

    private lateinit var binding: ActivityArticlesBinding

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityArticlesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.articles)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, ArticlesFragment())
                .commit()
        }
    }
}
