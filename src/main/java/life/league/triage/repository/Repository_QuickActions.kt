/*
 * Fetches the quick-action main page from the API, stores it in the cache and hands it to the
 * caller's callback, while also returning whatever page the cache holds when the call is made.
 * Each API callback wraps its result in an Outcome and branches on it: success writes the cache
 * before notifying the caller, and failure logs the message and forwards it.
 */
package life.league.triage.repository

import life.league.core.repository.Repository
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.triage.api.getQuickActions
import life.league.triage.data.database.dao.QuickActionMainPageDao
import life.league.triage.data.database.table.QuickActionMainPageTable
import life.league.triage.model.QuickActionMainPage
import life.league.triage.model.QuickActions

private const val TAG = "LeagueRepository_QuickActions"

fun Repository.getQuickActions(version: Int = 1, callback: RequestCallback<QuickActionMainPage>): QuickActionMainPage? {
    api.getQuickActions(version, object : RequestCallback<QuickActions>() {
        override fun onSuccess(response: QuickActions) {
            when (val outcome: Outcome<QuickActions> = Success(response)) {
                is Success -> {
                    val quickActionMainPageTable = QuickActionMainPageTable(outcome.response.quickActionMainPage)
                    // The cache is written before callback.onSuccess, so code run from the
                    // callback that reads the cache sees the new page.
                    cache.insertOrUpdate(quickActionMainPageTable)
                    callback.onSuccess(outcome.response.quickActionMainPage)
                }
                is Failure -> {
                    Log.e(TAG, outcome.errorResponse)
                    callback.onFailure(outcome.errorResponse)
                }
            }
        }

        override fun onFailure(errorResponse: String?) {
            // A null error message is forwarded to the log and the callback as an empty string.
            when (val outcome: Outcome<QuickActions> = Failure(errorResponse ?: "")) {
                is Success -> {
                    val quickActionMainPageTable = QuickActionMainPageTable(outcome.response.quickActionMainPage)
                    cache.insertOrUpdate(quickActionMainPageTable)
                    callback.onSuccess(outcome.response.quickActionMainPage)
                }
                is Failure -> {
                    Log.e(TAG, outcome.errorResponse)
                    callback.onFailure(outcome.errorResponse)
                }
            }
        }
    })
    // This is read right after the request is issued, so it can be a page stored by an earlier
    // fetch. It is null when the DAO or the stored table is absent.
    return cache.getDao<QuickActionMainPageDao>(QuickActionMainPageTable::class.java)?.getTable()?.quickactionmainpage
}
