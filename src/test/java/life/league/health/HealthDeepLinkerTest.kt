package life.league.health

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import life.league.health.articles.ArticlesActivity
import life.league.health.category.HealthSolutionCategoryActivity
import life.league.health.main.HealthProgramsNavHostActivity
import life.league.health.navigation.HealthDeepLinker
import life.league.health.profile.HealthProfileController
import life.league.health.profile.builder.BuilderActivity
import life.league.health.profile.dailyscreener.DailyScreenerResultsActivity
import life.league.health.profile.healthneed.HealthNeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HealthTestApp::class)
class HealthDeepLinkerTest {

    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** The screen a link opens from a screen, or null when the linker leaves it to the app. */
    private fun open(link: String) =
        if (HealthDeepLinker().navigateToDeepLink(host, Uri.parse(link), null)) shadowOf(host).nextStartedActivity else null

    @Test
    fun eachHealthLinkOpensItsScreen() {
        open("/app/member/health-need/body-and-brain-boost/eat-a-healthier-diet/1")!!.run {
            assertEquals(HealthNeedActivity::class.java.name, component?.className)
            assertEquals("eat-a-healthier-diet", getStringExtra("health_need_url_slug"))
            // the number picks one of the need colours, a theme attribute
            assertEquals(HealthProfileController.healthNeedColors[1], getIntExtra("color_attr_resource_id", 0))
        }
        open("/app/member/health-need/mental-health")!!.run {
            assertEquals(HealthSolutionCategoryActivity::class.java.name, component?.className)
            assertEquals("mental-health", getStringExtra("health_solution_category_url_slug"))
        }
        open("/app/member/health-profile/questions/module-wellbeing?retake_assessment=true")!!.run {
            assertEquals(BuilderActivity::class.java.name, component?.className)
            assertEquals("module-wellbeing", getStringExtra("module_id"))
            assertTrue(getBooleanExtra("retake", false))
        }
        // program links reach the programs host as absolute links, which its graph resolves
        open("/member/health-programs/program-walk")!!.run {
            assertEquals(HealthProgramsNavHostActivity::class.java.name, component?.className)
            assertEquals("https://app.internal.example/member/health-programs/program-walk", data.toString())
        }
        assertEquals(ArticlesActivity::class.java.name, open("/member/health/articles")!!.component?.className)
        assertEquals(DailyScreenerResultsActivity::class.java.name, open("/member/health-profile/daily-assessment-results")!!.component?.className)
    }

    @Test
    fun tabLinksAndUnknownLinksAreLeftToTheApp() {
        assertFalse(HealthDeepLinker().navigateToDeepLink(host, Uri.parse("/member/health-programs"), null))
        assertFalse(HealthDeepLinker().navigateToDeepLink(host, Uri.parse("/app/member/health-profile"), null))
        assertFalse(HealthDeepLinker().navigateToDeepLink(host, Uri.parse("/member/rewards"), null))
    }
}
