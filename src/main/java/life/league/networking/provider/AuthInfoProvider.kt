package life.league.networking.provider

import life.league.networking.models.AuthInfo

/**
 * Where the networking code reads the signed-in user's credentials and endpoints, and hears of
 * their changes.
 */
interface AuthInfoProvider {
    /**
     * Callers add listeners to these sets. API adds one to endPointsChangedListeners so the socket
     * follows changes to wsUrl.
     */
    val endPointsChangedListeners: MutableSet<() -> Unit>
    val authInfoChangedListeners: MutableSet<() -> Unit>
    val signOutListeners: MutableSet<() -> Unit>
    val jwtChangedListeners: MutableSet<() -> Unit>

    var userId: String?
    var authInfo: AuthInfo

    fun isLoggedIn(): Boolean

    fun getEndPoints(): EndPoints

    /**
     * readUrl and writeUrl are plain constructor parameters, readable only as contentReadEndpoint
     * and contentWriteEndpoint.
     */
    class EndPoints(val wsUrl: String, readUrl: String, writeUrl: String) {
        val contentReadEndpoint: String = readUrl
        val contentWriteEndpoint: String = writeUrl
    }
}
