/*
 * Reports a failed login: the web view and an optional error message.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PcidLoginWebView

data class FailedToLoginResult(
    val loginWebView: PcidLoginWebView,
    val error: String?
)
