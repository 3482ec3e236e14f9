package life.league.core.repository

import life.league.core.api.getUserProfile
import life.league.core.cache.dao.UserDao
import life.league.core.cache.dao.UserFlagsDao
import life.league.core.cache.table.UserFlagsTable
import life.league.core.cache.table.UserTable
import life.league.core.model.user.User
import life.league.core.model.user.UserFlags
import life.league.core.model.user.UserProfile
import life.league.core.util.Log
import life.league.networking.callback.RequestCallback

private const val TAG = "Repository_User"

/**
 * Fetches the current user's profile; on success the user is cached before the caller is told.
 */
fun Repository.getUser(callback: RequestCallback<UserProfile>) {
    api.getUserProfile(object : RequestCallback<UserProfile>() {
        override fun onSuccess(response: UserProfile) {
            // The user is cached before the callback runs, so getCachedUser called inside
            // onSuccess already sees this user.
            cache.insertOrUpdate(UserTable(response.user))
            callback.onSuccess(response)
        }

        override fun onFailure(errorResponse: String?) {
            // A failure leaves the cached user as it was.
            Log.e(TAG, "Error getting user profile: $errorResponse")
            callback.onFailure(errorResponse)
        }
    })
}

/**
 * The user last fetched by [getUser], or null when none is cached.
 */
fun Repository.getCachedUser(): User? = cache.getDao<UserDao?>(UserTable::class.java)?.getTable()?.user

/**
 * Null when no flags are stored or no DAO is registered for the table.
 */
fun Repository.getCachedUserFlags(): UserFlags? =
    cache.getDao<UserFlagsDao?>(UserFlagsTable::class.java)?.getTable()?.userFlags

/**
 * Replaces any stored flags, and getCachedUserFlags returns these from then on.
 */
fun Repository.setCachedUserFlags(userFlags: UserFlags) {
    cache.insertOrUpdate(UserFlagsTable(userFlags))
}
