package life.league.health

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import life.league.health.category.HealthSolutionCategoryActivity
import life.league.health.profile.HealthProfileFragment
import life.league.health.profile.healthneed.HealthNeedActivity
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.core.repository.Repository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthTestApp::class)
class HealthProfileTest {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        // screens left open would keep listening on the process-wide EventBus
        controllers.forEach { it.pause().stop().destroy() }
    }

    private fun <T : FragmentActivity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.apply { get().setTheme(R.style.Theme_Health) }.setup().get()

    @Test
    fun theProfilePageShowsTheProfileAndCachesIt() {
        val host = launch(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HealthProfileFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("profile") { "Your health profile" in list.texts() }

        // the Room cache holds the profile for the next visit
        val dao = getKoin().get<Repository>().cache.getDao<HealthProfileDao>(HealthProfileTable::class.java)
        assertEquals("Your health profile", dao.getTable()?.healthProfile?.title)
    }

    @Test
    fun aHealthNeedAndASolutionCategoryLoadBySlug() {
        val context = RuntimeEnvironment.getApplication()
        val need = launch(HealthNeedActivity::class.java, Intent(context, HealthNeedActivity::class.java).putExtra("health_need_url_slug", "sleep"))
        waitUntil("need") { "Sleep" in need.findViewById<RecyclerView>(R.id.recycler_view).texts() }

        val category = launch(HealthSolutionCategoryActivity::class.java,
            Intent(context, HealthSolutionCategoryActivity::class.java).putExtra("health_solution_category_url_slug", "mental-health"))
        waitUntil("category") { "Mental health" in category.findViewById<RecyclerView>(R.id.recycler_view).texts() }
    }
}
