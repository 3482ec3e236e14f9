/*
 * Carries a successful login's outcome: the web view, the access token and its type, optional ID
 * and refresh tokens, account details, last operation and scope.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PcidLoginWebView
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.Scope

data class LoginSuccessResult(
    val loginWebView: PcidLoginWebView,
    val accessToken: String,
    val idToken: String?,
    val refreshToken: String?,
    val type: String,
    val email: String?,
    val pcid: String?,
    val mfaEnabled: Boolean?,
    val lastOp: Intent?,
    val scope: Scope
)
