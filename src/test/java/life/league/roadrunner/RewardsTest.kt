/*
 * Drives the points screens from a signed-in home screen, using a loyalty server started once for
 * the whole class. openPoints seeds the loyalty account id and token, starts the app and opens the
 * points view through the home fragment. The tests then wait on text and fragments, because data
 * arrives asynchronously. A known id reaches the balance and history pages, while an unknown one
 * gets the join prompt. The prompt starts the sign-up activity, which is rebuilt from the captured
 * intent and closed after each test. The last test calls the eligibility query directly and
 * inspects the identities the loyalty server holds for the member it matched.
 */
package life.league.roadrunner

import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import life.league.genesis.widget.row.ActionRow
import life.league.roadrunner.account.PcoSignUpActivity
import life.league.roadrunner.home.HomeFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.rewards.PcoSignUpPromptFragment
import life.league.roadrunner.rewards.RewardsFragment
import life.league.roadrunner.rewards.balance.RewardsBalanceFragment
import life.league.roadrunner.rewards.info.PcoInfoFragment
import life.league.roadrunner.rewards.transactions.RewardsTransactionsFragment
import life.league.roadrunner.util.PcoAccountUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import life.league.core.repository.PointsRepository
import loyalty.LoyaltyServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Points balance and history from home, the points info page, and the join prompt with its sign-up page. */
@Config(qualifiers = "h1200dp")
class RewardsTest : AppTest() {

    /**
     * The loyalty server is shared by every test in the class. Tests therefore see any state left
     * by earlier tests, such as the cache noted in the last test.
     */
    companion object {
        lateinit var loyalty: LoyaltyServer

        @BeforeClass
        @JvmStatic
        fun startLoyalty() {
            loyalty = LoyaltyServer("YOUR_PCO_API_KEY").pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopLoyalty() {
            loyalty.close()
            // Cleared after closing, so no later test class in the same JVM sees this property.
            System.clearProperty("pco.api.url")
        }
    }

    /**
     * Null unless a test opened the sign-up page. In that case the ?. chain in closeSignUpPage
     * does nothing.
     */
    private var signUpPage: ActivityController<PcoSignUpActivity>? = null

    /** A screen left open would keep listening on the process-wide EventBus. */
    @After
    fun closeSignUpPage() {
        signUpPage?.pause()?.stop()?.destroy()
    }

    /** Signed in with a loyalty account [pcid], home shown, then the points banner is tapped. */
    private fun openPoints(pcid: String): MainActivity {
        signedIn()
        koin.unlocked()
        // Set before startApp, so the first points request already carries this id and the token
        // "pco-token-1" that the first test expects the loyalty server to receive.
        koin.get<PcoAccountUtils>().apply { this.pcid = pcid; accessToken = "pco-token-1" }
        val activity = startApp()
        assertTrue(settleUntil { shown<HomeFragment>(activity) != null })
        // Calls the fragment's handler directly instead of tapping the banner view.
        shown<HomeFragment>(activity)!!.onViewPointsBalance()
        return activity
    }

    @Test
    fun balanceAndHistoryShowTheMembersPoints() {
        val activity = openPoints("pcid-1")
        // The balance appears with digit grouping, as in "25,000". The wait is needed because it
        // is loaded asynchronously after the fragment is shown.
        assertTrue(settleUntil { shown<RewardsBalanceFragment>(activity)?.requireView()?.showsText("25,000") == true })
        assertEquals("pco-token-1", loyalty.lastBearerToken)
        // the products row reads like the health-programme row: what to do as title, what it earns as body
        val rows = shown<RewardsBalanceFragment>(activity)!!.requireView().all<ActionRow>().map { it.getTitleText() }
        // Passing rows.toString() as the message prints the actual titles if the expected one is
        // missing.
        assertTrue(rows.toString(), activity.getString(R.string.purchase_products) in rows)

        // Index 1 is the pager's second page, the transaction history.
        shown<RewardsFragment>(activity)!!.requireView().findViewById<ViewPager>(R.id.pager).currentItem = 1
        assertTrue(settleUntil { shown<RewardsTransactionsFragment>(activity)?.requireView()?.showsText("Goal complete") == true })
    }

    @Test
    fun infoPageOpensFromTheToolbar() {
        val activity = openPoints("pcid-1")
        assertTrue(settleUntil { shown<RewardsFragment>(activity) != null })
        // The first child of the toolbar's button container is taken to be the info button.
        shown<RewardsFragment>(activity)!!.requireView().findViewById<ViewGroup>(R.id.bar_button_container).getChildAt(0).performClick()
        assertTrue(settleUntil { shown<PcoInfoFragment>(activity) != null })
    }

    @Test
    fun withoutALoyaltyAccountTheJoinPromptOpensTheSignUpPage() {
        val activity = openPoints("pcid-unknown")
        assertTrue(settleUntil { shown<PcoSignUpPromptFragment>(activity) != null })
        shown<PcoSignUpPromptFragment>(activity)!!.click(R.id.signUpButton)
        // nextStartedActivity removes the intent the click started. That same intent is then used
        // to build the sign-up activity, so the page sees whatever extras the prompt put on it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PcoSignUpActivity::class.java.name, started.component?.className)
        signUpPage = Robolectric.buildActivity(PcoSignUpActivity::class.java, started).setup()
        val signUp = signUpPage!!.get()
        assertEquals(PcoSignUpActivity.LOAD_URL, shadowOf(signUp.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theSignUpPageOpensItsLinksInPlace() {
        signedIn()
        koin.unlocked()
        // Built without an intent, since the page only needs the signed-in, unlocked session.
        signUpPage = Robolectric.buildActivity(PcoSignUpActivity::class.java).setup()
        val webView = signUpPage!!.get().findViewById<WebView>(R.id.web_view)
        // false means the WebView loads the tapped link itself instead of passing it to another
        // app.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.pcoptimum.ca/register"))
    }

    @Test
    fun pointsNeedALoyaltyMemberLinkedToTheUser() {
        signedIn()
        val pco = koin.get<PcoAccountUtils>().apply { accessToken = "pco-token-1" }
        // Sets the id, starts the query on Dispatchers.IO and settles until its callback stores a
        // result. The AtomicReference makes a value written by the callback, possibly on another
        // thread, visible to the test thread.
        val eligible = { pcid: String ->
            pco.pcid = pcid
            val result = AtomicReference<Boolean>()
            koin.get<PointsRepository>().getPointsEligibility(CoroutineScope(Dispatchers.IO)) { result.set(it) }
            settleUntil { result.get() != null }
            result.get()
        }
        // (the member found is kept in the cache, so the unknown one goes first)
        assertEquals(false, eligible("pcid-unknown"))
        assertEquals(true, eligible("pcid-1"))
        // After the member is found, its identities on the loyalty server must include the
        // identifier LGEuser-1, which ties member-1 to the app's user-1.
        assertTrue((0 until loyalty.identitiesOf("member-1").length()).any {
            loyalty.identitiesOf("member-1").getJSONObject(it).getString("identifier") == "LGEuser-1"
        })
    }
}
