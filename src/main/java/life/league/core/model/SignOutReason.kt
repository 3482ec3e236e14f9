/*
 * Lists the reasons a sign-out can happen, each as a singleton that pairs a string id with whether
 * a dialog should be shown. getReason turns a stored id string back into its singleton.
 */
package life.league.core.model

sealed class SignOutReason(val id: String, val shouldShowDialog: Boolean) {
    object AuthFailed : SignOutReason("auth_failed", true)
    object SecurityDisabled : SignOutReason("security_disabled", true)
    object UserLogOut : SignOutReason("user_log_out", false)
    object ServerError : SignOutReason("server_error", false)
    object ExpiredSession : SignOutReason("expired_session", false)
    object UserNotLoggedIn : SignOutReason("user_not_logged_in", false)

    companion object {
        /**
         * Matches the id against each singleton's id by string equality. It returns null for a
         * null id or any id not in the list.
         */
        fun getReason(id: String?): SignOutReason? {
            return when (id) {
                AuthFailed.id -> AuthFailed
                SecurityDisabled.id -> SecurityDisabled
                UserLogOut.id -> UserLogOut
                ServerError.id -> ServerError
                ExpiredSession.id -> ExpiredSession
                UserNotLoggedIn.id -> UserNotLoggedIn
                else -> null
            }
        }
    }
}
