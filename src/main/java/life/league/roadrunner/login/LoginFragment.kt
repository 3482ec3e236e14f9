/*
 * Hosts the sign-in or registration web flow and sends the user onward once it completes.
 * setupViews configures the login web view with this fragment as its listener, requests original
 * and extended-scope tokens, and wires the close button. On success, the web view's callback hands
 * the tokens to loginViewModel. setupObservables reacts to the outcomes from loginViewModel and
 * authViewModel: each path that leaves the screen first wipes web view state, and the home paths
 * may consume a pending deep link and switch the Pendo user. onCreateView registers these
 * observers before it sets up the web view.
 */
package life.league.roadrunner.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ca.allelin.pcid.login.PcidLoginWebView
import ca.allelin.pcid.login.PcidLoginWebViewConfiguration
import ca.allelin.pcid.login.factory.FailedToLoadPageResult
import ca.allelin.pcid.login.factory.FailedToLoginResult
import ca.allelin.pcid.login.factory.LoginSuccessResult
import ca.allelin.pcid.login.factory.PcidLoginWebViewListener
import ca.allelin.pcid.login.internal.Intent
import ca.allelin.pcid.login.internal.Language
import ca.allelin.pcid.login.internal.PcidAdditionalScope
import ca.allelin.pcid.login.internal.Scope
import life.league.authentication.AuthenticationViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootFragment
import life.league.core.extension.freeMemory
import life.league.core.model.SignOutReason
import life.league.core.navigation.CoreNavigation
import life.league.core.util.AccountUtils
import life.league.core.util.Log
import life.league.genesis.widget.dialog.Dialog
import life.league.roadrunner.AppNavGraphDirections
import life.league.roadrunner.R
import life.league.roadrunner.analytics.trackSignInClose
import life.league.roadrunner.analytics.trackSignUpClose
import life.league.roadrunner.analytics.viewSignIn
import life.league.roadrunner.analytics.viewSignUp
import life.league.roadrunner.databinding.FragmentLoginBinding
import life.league.roadrunner.environment.EnvironmentConfiguration
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.navigation.RoadrunnerNavigation
import life.league.roadrunner.util.PendoUtils
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LoginFragment : RootFragment(), PcidLoginWebViewListener {

    private val loginViewModel: LoginViewModel by viewModel()
    private val authViewModel: AuthenticationViewModel by sharedViewModel()

    private val roadRunnerNavigation: RoadrunnerNavigation by inject()

    private val args: LoginFragmentArgs by navArgs()

    private val analyticsTracker: AnalyticsTracker by inject()

    private lateinit var binding: FragmentLoginBinding

    /**
     * Last value emitted by loginViewModel.userId. While it is still null, the Pendo user switch
     * on the home paths is skipped.
     */
    private var userId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and first assigned here, because both setupObservables and
        // setupViews read it.
        binding = FragmentLoginBinding.inflate(inflater)

        setupObservables()
        setupViews(args.isRegistering)

        return binding.root
    }

    private fun setupViews(isRegistering: Boolean?) {
        val loginIntent: Intent
        // isRegistering is nullable. Only an explicit true selects REGISTER and sign-up analytics;
        // null and false both take the LOGIN branch.
        if (isRegistering == true) {
            loginIntent = Intent.REGISTER
            analyticsTracker.viewSignUp()
        } else {
            loginIntent = Intent.LOGIN
            analyticsTracker.viewSignIn()
        }

        val environment = EnvironmentConfiguration.PCO_ENVIRONMENT
        // Maps the device locale's language code to a Language. If Language.from returns null for
        // that code, English is used.
        val language = Language.from(Locale.getDefault().language) ?: Language.ENGLISH
        val config = PcidLoginWebViewConfiguration(
            environment = environment,
            clientId = "YOUR_PCID_CLIENT_ID",
            clientSecret = "YOUR_PCID_CLIENT_SECRET",
            relyingParty = "pc-health-android",
            language = language,
            intent = loginIntent
        )

        // Passing this fragment as the listener routes the web view's results to the loginWebView
        // overrides below.
        binding.webView.setup(config, this)

        val scope = PcidAdditionalScope(
            clientId = "api.allelin.digital",
            scopes = listOf("pco-secure offline_access")
        )
        // reduced turns the additional scope into the string sent with the EXTENDED token request.
        val scopeString = scope.reduced

        binding.webView.getToken(Scope.ORIGINAL, "")
        // The page is fetched without the WebView cache, and form entries are not saved.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.saveFormData = false
        binding.webView.getToken(Scope.EXTENDED, scopeString)

        // The chosen loginIntent decides which close event is tracked. The click then signs the
        // account out with reason UserLogOut instead of simply leaving the screen.
        binding.close.setOnClickListener {
            if (loginIntent == Intent.REGISTER) {
                analyticsTracker.trackSignUpClose()
            } else {
                analyticsTracker.trackSignInClose()
            }
            get<AccountUtils>().signOut(binding.root.context, SignOutReason.UserLogOut)
        }
    }

    private fun setupObservables() {
        // This is a callback property, not a LiveData observer, so it is not tied to
        // viewLifecycleOwner. A value of true leads home; false leads to account setup.
        authViewModel.onDeviceAuthorized = {
            clearWebViewState()

            val directions: NavDirections = if (it) {
                // On the home path, a deep link still pending on the activity's intent is handled
                // before navigating.
                activity?.intent?.data?.apply {
                    handleDeepLink(this)
                }

                userId?.let { PendoUtils.switchUser(it) }

                AppNavGraphDirections.navigateToHome()
            } else {
                AppNavGraphDirections.navigateToAccountSetup()
            }

            // The device-authorized callback may arrive after the fragment has left its activity,
            // when its nav controller can no longer navigate; on the back stack it still can.
            if (host != null) {
                findNavController().navigate(directions)
            }
        }

        // With the profile already set, the screen registers the FCM token (only when hosted by
        // MainActivity), handles any pending deep link and opens home.
        loginViewModel.isUserProfileSet.observe(viewLifecycleOwner) {
            clearWebViewState()

            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.registerFcmToken()

                mainActivity.intent?.data?.apply {
                    handleDeepLink(this)
                }
            }

            userId?.let { PendoUtils.switchUser(it) }

            findNavController().navigate(AppNavGraphDirections.navigateToHome())
        }

        // The phone-number flag is passed to the authentication destination as a navigation
        // argument.
        loginViewModel.isPhoneNumberSet.observe(viewLifecycleOwner) { isPhoneNumberSet ->
            clearWebViewState()

            (activity as? MainActivity)?.registerFcmToken()

            findNavController().navigate(
                AppNavGraphDirections.navigateToAuthentication(isPhoneNumberSet)
            )
        }

        loginViewModel.userId.observe(viewLifecycleOwner) {
            userId = it
        }

        // Each failure emission opens an error dialog; the emitted value itself is not read.
        loginViewModel.setUserCredentialsFailed.observe(viewLifecycleOwner) {
            Dialog.Builder(binding.root.context)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.error_trying_to_login))
                .setConfirmButton(getString(R.string.ok))
                .show()
        }
    }

    /**
     * Runs on every path that navigates away. It blanks the page, clears cache, history, form data
     * and all cookies, then flushes the cookie store so the removal is persisted.
     */
    private fun clearWebViewState() {
        binding.webView.loadUrl("about:blank")
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        freeMemory()
    }

    private fun handleDeepLink(uri: Uri) {
        // The Boolean result tells whether CoreNavigation accepted the link.
        val isDeeplinkHandled =
            (roadRunnerNavigation as CoreNavigation).navigateToDeeplink(
                requireActivity(), uri, false, false, null, null
            )
        // Only a handled link is removed from the intent, so a later handleDeepLink call will not
        // act on it again. An unhandled link stays in place.
        if (isDeeplinkHandled) activity?.intent?.data = null
    }

    /**
     * Each token goes to its own slot, as a refresh later stores them (the access token is the
     * loyalty API's Bearer token).
     */
    override fun loginWebViewDidLogin(result: LoginSuccessResult) {
        loginViewModel.setUserCredentials(
            idToken = result.idToken,
            pcid = result.pcid,
            accessToken = result.accessToken,
            refreshToken = result.refreshToken
        )
    }

    override fun loginWebViewDidFailToLoadPage(result: FailedToLoadPageResult) {
        // A page-load failure only produces a log entry under TAG; no dialog or navigation
        // follows.
        Log.e(TAG, "Failed to load page")
    }

    override fun loginWebViewDidFailToLogin(result: FailedToLoginResult) {
        // The result's error is written into the log message. The screen itself does not change.
        Log.e(TAG, "Failed to login: ${result.error}")
    }

    override fun loginWebViewDidLoadPage(loginWebView: PcidLoginWebView) {
        Log.e(TAG, "Loaded page")
    }

    companion object {
        private const val TAG = "LoginFragment"
    }
}
