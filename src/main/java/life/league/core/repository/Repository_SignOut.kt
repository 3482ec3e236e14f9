/*
 * Signs out through the API, then empties both the stored cache and the in-memory cache.
 */
package life.league.core.repository

import life.league.core.api.signOut as signOutApi

fun Repository.signOut() {
    api.signOutApi()
    clearAllData()
}

fun Repository.clearAllData() {
    cache.clear()

    memoryCache.clear()
}
