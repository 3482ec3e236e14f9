/*
 * Reports a page-load failure: the web view, an error code and an optional message.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PcidErrorCode
import ca.allelin.pcid.login.PcidLoginWebView

data class FailedToLoadPageResult(
    val loginWebView: PcidLoginWebView,
    val reason: PcidErrorCode,
    val error: String?
)
