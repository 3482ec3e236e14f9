package life.league.authentication

import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import java.util.concurrent.TimeUnit
import life.league.authentication.databinding.FragmentLoginPhoneNumberBinding
import life.league.core.CoreTestApp
import life.league.core.TestHostActivity
import life.league.core.repository.getUser
import life.league.core.util.AccountUtils
import life.league.networking.models.AuthInfo
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class AuthenticationTest {

    companion object {
        private val server get() = ApiServer.shared

        @BeforeClass @JvmStatic
        fun pointAtServer() {
            CoreTestApp.wsUrl = server.wsUrl
            CoreTestApp.httpUrl = server.baseUrl
        }
    }

    private val accountUtils: AccountUtils get() = KoinJavaComponent.get(AccountUtils::class.java)

    /** Runs the main looper until [done] holds: WebSocket replies arrive on other threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", done())
    }

    private fun launch(args: AuthNavGraphArgs): ActivityController<TestHostActivity> =
        Robolectric.buildActivity(TestHostActivity::class.java, Intent(CoreTestApp.context(), TestHostActivity::class.java)
            .putExtra(TestHostActivity.EXTRA_GRAPH, R.navigation.auth_nav_graph)
            .putExtra(TestHostActivity.EXTRA_ARGS, args.toBundle())).setup()

    private fun currentFragment(activity: TestHostActivity) =
        activity.navHostFragment.childFragmentManager.primaryNavigationFragment

    private fun signInOnDeviceOne() {
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
    }

    @Test
    fun phoneNumberThenCodeAuthorizesTheDevice() {
        signInOnDeviceOne()
        val activity = launch(AuthNavGraphArgs(isPhoneSet = false)).get()
        var accountSetup: Boolean? = null
        activity.getViewModel<AuthenticationViewModel>().onDeviceAuthorized = { accountSetup = it }
        val sent = server.state.sentCodes.size

        val phoneScreen = currentFragment(activity) as AuthPhoneNumberFragment
        val binding = FragmentLoginPhoneNumberBinding.bind(phoneScreen.requireView())
        binding.phoneNumber.setCountryCode(1)
        binding.phoneNumber.setPhoneNumber("4165550199")
        binding.sendCode.performClick()
        idleUntil { currentFragment(activity) is LoginVerificationFragment }

        val code = server.state.sentCodes.drop(sent).single()
        assertEquals("4165550199", code.phoneNumber.filter { it.isDigit() })
        val verification = currentFragment(activity) as LoginVerificationFragment
        val verificationView = verification.requireView()
        verificationView.findViewById<life.league.genesis.widget.input.TextInputRow>(R.id.verification_code).setTextValue(code.code)
        verificationView.findViewById<android.view.View>(R.id.confirm).performClick()
        idleUntil { accountSetup != null }

        assertEquals(true, accountSetup)
        assertEquals("user-1", accountUtils.userId)
        assertNotEquals("device-1", accountUtils.deviceToken)
        assertNotNull(accountUtils.jwt)
    }

    @Test
    fun theSameScreensChangeThePhoneNumber() {
        signInOnDeviceOne()
        val activity = launch(AuthNavGraphArgs(isRequestingChange = true)).get()
        var accountSetup: Boolean? = null
        activity.getViewModel<AuthenticationViewModel>().onDeviceAuthorized = { accountSetup = it }
        val sent = server.state.sentCodes.size

        val binding = FragmentLoginPhoneNumberBinding.bind((currentFragment(activity) as AuthPhoneNumberFragment).requireView())
        binding.phoneNumber.setCountryCode(1)
        binding.phoneNumber.setPhoneNumber("6475550123")
        binding.callMe.performClick()
        idleUntil { currentFragment(activity) is LoginVerificationFragment }
        val code = server.state.sentCodes.drop(sent).single()
        assertTrue(code.voiceCall)

        val verificationView = currentFragment(activity)!!.requireView()
        verificationView.findViewById<life.league.genesis.widget.input.TextInputRow>(R.id.verification_code).setTextValue(code.code)
        verificationView.findViewById<android.view.View>(R.id.confirm).performClick()
        idleUntil { accountSetup != null }

        assertEquals(true, accountSetup)
        // the session is kept: a number change authorizes no new device
        assertEquals("device-1", accountUtils.deviceToken)
        var phone: String? = null
        KoinJavaComponent.get<life.league.core.repository.Repository>(life.league.core.repository.Repository::class.java)
            .getUser(life.league.networking.callback.requestCallback<life.league.core.model.user.UserProfile> { outcome ->
                phone = (outcome as life.league.networking.callback.Success).response.user.phoneNumber
            })
        idleUntil { phone != null }
        assertEquals("6475550123", phone!!.filter { it.isDigit() })
    }

    @Test
    fun aWrongCodeShowsAnErrorAndKeepsTheScreen() {
        signInOnDeviceOne()
        val activity = launch(AuthNavGraphArgs(isPhoneSet = true)).get()
        // with the phone on file the code is asked for at once
        idleUntil { currentFragment(activity) is LoginVerificationFragment }

        val verificationView = currentFragment(activity)!!.requireView()
        verificationView.findViewById<life.league.genesis.widget.input.TextInputRow>(R.id.verification_code).setTextValue("000000")
        verificationView.findViewById<android.view.View>(R.id.confirm).performClick()
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(currentFragment(activity) is LoginVerificationFragment)
        assertEquals("device-1", accountUtils.deviceToken)
    }
}
