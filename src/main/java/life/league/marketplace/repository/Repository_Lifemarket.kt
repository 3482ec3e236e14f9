/*
 * Adds two lifemarket fetches to Repository. The merch list fetch starts a network request and
 * writes each successful response into the local cache. It then returns, right away, whatever copy
 * is already cached for the id, so the caller gets a possibly stale value now and the fresh one
 * later through the callback. The marketplace config fetch only passes the network outcome on to
 * the caller. Both fetches turn a failure into a message naming what was being fetched.
 */
package life.league.marketplace.repository

import life.league.core.repository.Repository
import life.league.marketplace.api.getLifemarketMerchList as fetchLifemarketMerchList
import life.league.marketplace.api.getMarketplaceConfig
import life.league.marketplace.lifemarket.LifemarketMerchList
import life.league.marketplace.model.MarketplaceConfig
import life.league.marketplace.repository.database.dao.LifemarketMerchListDao
import life.league.marketplace.repository.database.table.LifemarketMerchListTable
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback

fun Repository.getLifemarketMerchList(id: String, maxImageHeightInPx: Int, maxListSize: Int?, callback: RequestCallback<LifemarketMerchList>): LifemarketMerchList? {

    api.fetchLifemarketMerchList(id, maxListSize, maxImageHeightInPx, requestCallback<LifemarketMerchList> { result ->
        when(result) {
            is Success<LifemarketMerchList> -> {
                // Rows are keyed by the id inside the response, so this first stores the list
                // under the server's own id.
                cache.insertOrUpdate(LifemarketMerchListTable(result.response))
                // Also cache the list under the requested id when the server returns a different one
                if (result.response.id != id) {
                    cache.insertOrUpdate(LifemarketMerchListTable(result.response.copy(id = id)))
                }
                // Called after the cache writes, so a cache read made inside the callback already
                // sees the new list.
                callback.onSuccess(result.response)
            }
            is Failure -> {
                callback.onFailure("Error getting lifemarket merch list - ${result.errorResponse}")
            }
        }
    })

    // Reads the cache right after starting the request, so this may return a copy stored by an
    // earlier call rather than the response now in flight.
    val lifemarketMerchListDao = cache.getDao(LifemarketMerchListTable::class.java) as LifemarketMerchListDao?
    lifemarketMerchListDao?.getLifemarketMerchListWithId(id)?.let { localWallet ->
        return localWallet.lifemarketMerchList
    }

    // Null when the DAO cannot be obtained or nothing is cached under this id yet.
    return null
}

fun Repository.getLifemarketUrl(callback: RequestCallback<MarketplaceConfig>) {

    api.getMarketplaceConfig(requestCallback<MarketplaceConfig> { result ->
        when(result) {
            is Success<MarketplaceConfig> -> {
                callback.onSuccess(result.response)
            }
            is Failure -> {
                callback.onFailure("Error getting lifemarket url - ${result.errorResponse}")
            }
        }
    })
}
