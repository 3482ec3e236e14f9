/*
 * Tests two triage rules against the running app: getQuickActions gives back the cached
 * quick-action page straight away, then puts the server's page both in its callback and in the
 * cache, and clearing the cache removes that page. It also checks that a fail answer arriving
 * while the request is still being made still leaves the menu's quickActions as Failed.
 */
package life.league.triage

import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.Cache
import life.league.core.observable.Failed
import life.league.core.repository.Repository
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.roadrunner.AppTest
import life.league.roadrunner.unlocked
import life.league.triage.data.database.dao.QuickActionMainPageDao
import life.league.triage.data.database.table.QuickActionMainPageTable
import life.league.triage.model.QuickActionMainPage
import life.league.triage.model.QuickActionMenuItem
import life.league.triage.repository.getQuickActions
import life.league.triage.triage.TriageMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The quick-action cache's life and the menu's answer to a failed fetch. */
class TriageRulesTest : AppTest() {

    /**
     * Both are getters, so each use asks koin again instead of keeping an instance from before the
     * app starts.
     */
    private val repository get() = koin.get<Repository>()
    private val dao get() = repository.cache.getDao<QuickActionMainPageDao>(QuickActionMainPageTable::class.java)

    private fun titles(page: QuickActionMainPage?) = page?.menuItems?.map { it.title }

    /**
     * The cached page is returned synchronously; the server's page comes later through the
     * callback and a cache write, and clearing the cache must then leave no row.
     */
    @Test
    fun theCachedPageShowsAtOnceUntilTheServersPageReplacesItAndSignOutClearsIt() {
        signedIn()
        koin.unlocked()
        startApp()
        // A one-item "Old" page, so the cached answer can be told apart from the server's.
        dao.insert(QuickActionMainPageTable(QuickActionMainPage(menuItems = listOf(QuickActionMenuItem(title = "Old")))))
        var fresh: QuickActionMainPage? = null
        val cached = repository.getQuickActions(1, object : RequestCallback<QuickActionMainPage>() {
            override fun onSuccess(response: QuickActionMainPage) { fresh = response }
            override fun onFailure(errorResponse: String?) {}
        })
        assertEquals(listOf("Old"), titles(cached))
        val serverTitles = listOf("I have a health concern", "Find care")
        // The callback and the cache write both happen after the call returns, so each is waited
        // for.
        assertTrue(settleUntil { titles(fresh) == serverTitles })
        assertTrue(settleUntil { titles(dao.getTable()?.quickactionmainpage) == serverTitles })

        repository.cache.clear()
        assertNull(dao.getTable())
    }

    /** The server's failure answer comes in while the request is still being made. */
    @Test
    fun aFailureThatComesBeforeLoadingIsShownStillEndsTheSpinner() {
        val api = koin.get<API>()
        val roomCache = koin.get<Cache>()
        // Passes every Cache call through to the real cache, except that getDao first feeds the
        // API a fail frame for the single pending get_quick_actions request, so the failure lands
        // in the middle of the request.
        val answeringCache = object : Cache by roomCache {
            override fun <T> getDao(objClass: Class<*>): T {
                val request = api.pendingRequests.values.single { it.requestJson.getString("message_type") == "get_quick_actions" }
                api.onMessage("""{"message_type":"fail","message_id":"${request.messageId}","info":{"code":"not_found","message":"no quick actions","reason":""}}""")
                return roomCache.getDao(objClass)
            }
        }
        val repo = object : Repository(api, answeringCache, koin.get<AnalyticsTracker>(), accountUtils) {}
        val viewModel = TriageMenuViewModel(repo)
        viewModel.fetchQuickActions()
        // Passes only if the early failure still ends as Failed and the value does not stay in its
        // loading state.
        assertTrue(settleUntil { viewModel.quickActions.value is Failed })
    }
}
