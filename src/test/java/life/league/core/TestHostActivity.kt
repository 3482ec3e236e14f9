package life.league.core

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import life.league.core.base.RootActivity

/**
 * A screen of the app in its plainest form: a RootActivity showing the graph named in its extras.
 */
class TestHostActivity : RootActivity() {

    val lock get() = privacyLockManager

    val images = mutableListOf<java.io.File>()

    /** What the sheet's gallery action does. */
    fun pick() = pickImage(false)

    /** What the sheet's camera action does. */
    fun capture() = captureImage()

    override fun onImageResult(images: List<java.io.File>) {
        this.images.addAll(images)
    }

    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(life.league.genesis.R.style.Theme_Genesis)
        theme.applyStyle(R.style.ThemeOverlay_Core, true)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
        val graph = intent.getIntExtra(EXTRA_GRAPH, 0)
        if (graph != 0 && savedInstanceState == null) {
            val host = NavHostFragment.create(graph, intent.getBundleExtra(EXTRA_ARGS))
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_GRAPH = "graph"
        const val EXTRA_ARGS = "args"
    }
}
