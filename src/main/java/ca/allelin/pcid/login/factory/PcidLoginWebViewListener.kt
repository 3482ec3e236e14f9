/*
 * Callbacks the login web view uses to report a page load, a load failure, a login or a failed
 * login.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.PcidLoginWebView

interface PcidLoginWebViewListener {

    fun loginWebViewDidLoadPage(loginWebView: PcidLoginWebView)

    fun loginWebViewDidFailToLoadPage(result: FailedToLoadPageResult)

    fun loginWebViewDidLogin(result: LoginSuccessResult)

    fun loginWebViewDidFailToLogin(result: FailedToLoginResult)
}
