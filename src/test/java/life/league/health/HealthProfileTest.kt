/*
 * Tests the health profile tab of the main screen and the screens that its links open, building on
 * HealthAppTest. That base class starts the app for the signed-in user with home(), runs a link
 * through the app's navigation with follow(), and runs the next started screen with next(). Every
 * step waits with waitUntil, which runs the main looper until the expected text or state appears.
 * Two tests need no screens: one reads the manifest's task affinities and one round-trips a
 * profile topic through Java serialization.
 */
package life.league.health

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import life.league.core.repository.Repository
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question
import life.league.health.model.profile.Topic
import life.league.health.profile.HealthProfileFragment
import life.league.health.profile.dimensions.DimensionsOfHealthActivity
import life.league.health.profile.healthneed.HealthNeedActivity
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.roadrunner.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The health profile tab and the pages its links open. */
class HealthProfileTest : HealthAppTest() {

    /**
     * Picks the my_health item of the bottom navigation and returns the window's root view, so
     * that later text lookups cover the whole screen.
     */
    private fun MainActivity.profileTab(): View {
        findViewById<BottomNavigationView>(life.league.roadrunner.R.id.bottom_nav).selectedItemId = life.league.roadrunner.R.id.my_health
        // Waits both for the profile fragment to be shown and for its title text, because the
        // fragment appears before its data is bound.
        waitUntil("profile") { shownFragments(this).any { it is HealthProfileFragment } && "Your health profile" in window.decorView.texts() }
        return window.decorView
    }

    @Test
    fun theHealthTabShowsTheProfileCachesItAndOpensADimension() {
        val activity = home()
        val list = activity.profileTab()
        // the Room cache holds the profile for the next visit
        val dao = koin.get<Repository>().cache.getDao<HealthProfileDao>(HealthProfileTable::class.java)
        // The cache is written apart from showing the profile, so the test waits for the cached
        // title instead of reading it once.
        waitUntil("cached") { dao.getTable()?.healthProfile?.title == "Your health profile" }

        // a dimension, below the profile's empty state, opens the dimensions page at its topic
        shownFragments(activity).filterIsInstance<HealthProfileFragment>().single().binding.recyclerView.run { scrollToPosition(adapter!!.itemCount - 1) }
        waitUntil("dimensions") { "Body" in list.texts() }
        // tap() climbs from the matching text to its nearest clickable ancestor and clicks that.
        list.tap("Body")
        // The dimension opens a new activity, which next() waits for and then runs with
        // Robolectric.
        val dimensions = next<Activity>(activity)
        assertTrue(dimensions is DimensionsOfHealthActivity)
        waitUntil("topic") { "Move, eat and rest well" in dimensions.window.decorView.texts() }
    }

    @Test
    fun aHealthNeedLinkLoadsTheNeed() {
        // follow() hands the link to the root activity's deep-link navigation and runs the screen
        // that the navigation starts.
        val need = home().follow<Activity>("/app/member/health-need/body-and-brain-boost/sleep/1")
        waitUntil("need") { "Sleep" in need.findViewById<RecyclerView>(R.id.recycler_view).texts() }
    }

    @Test
    fun theQuestionnaireAndTheHealthNeedEachHaveAnAffinityOfTheirOwn() {
        // their finishAffinity() ends the screens of that affinity below them, not the main screen
        val app = RuntimeEnvironment.getApplication()
        // Reads the app's own manifest activities and maps each class name to its taskAffinity.
        val affinities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.associate { it.name to it.taskAffinity }
        // single() fails unless the builder package has at least one activity and all of them
        // share one affinity.
        val questionnaire = affinities.filterKeys { it.startsWith("life.league.health.profile.builder.") }.values.toSet().single()
        // A set size of 3 means the main screen, the health need screen and the questionnaire have
        // three different affinities.
        assertEquals(3, setOf(affinities[MainActivity::class.java.name], affinities[HealthNeedActivity::class.java.name], questionnaire).size)
    }

    @Test
    fun aSolutionCategoryLinkLoadsTheCategory() {
        val category = home().follow<Activity>("/app/member/health-need/mental-health")
        waitUntil("category") { "Mental health" in category.findViewById<RecyclerView>(R.id.recycler_view).texts() }
    }

    @Test
    fun aTopicWithItsQuestionsSerializesAsTheDimensionsPageGetsIt() {
        // the module links each question into its topic
        val module = Module(id = "module-1", topics = listOf(Topic(id = "body", name = "Body")), questions = listOf(Question(id = "q-1", text = "How do you sleep?", topicId = "body")))
        val topic = module.topics.single()
        // serializedAndRead() writes the topic with Java serialization and reads it back, as an
        // Intent extra would carry it.
        val read = topic.serializedAndRead()
        assertEquals("How do you sleep?", read.questions.single().text)
        // Equality with the original, together with the question check above it, shows that the
        // topic's questions survive the round trip.
        assertEquals(topic, read)
    }
}
