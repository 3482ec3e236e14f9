/*
 * Hosts the app's navigation graph, keeps the toolbar in step with the current destination, and
 * routes incoming intents. At setup it registers the push token, reports an opened notification,
 * listens for privacy-lock auth and logs the launch deep link. Later intents arrive through
 * onNewIntent, which either follows a deep link or, for the sign-out extra, jumps to the login
 * intro. A deep link that cannot be followed yet stays in the activity's intent, and
 * onSuccessfulAuth tries it again once the user is authenticated.
 */
package life.league.roadrunner.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.google.firebase.iid.FirebaseInstanceId

import life.league.core.analytics.AnalyticsTracker
import life.league.core.api.setPushNotificationOpened
import life.league.core.api.setPushToken
import life.league.core.base.RootActivity
import life.league.core.privacylock.PrivacyLockManager
import life.league.core.util.AccountUtils
import life.league.core.util.SalesforceUtils
import life.league.networking.socket.API
import life.league.roadrunner.AppNavGraphDirections
import life.league.roadrunner.databinding.ActivityMainBinding

import org.koin.android.ext.android.inject

class MainActivity : RootActivity(), PrivacyLockManager.AuthListener {

    /**
     * Assigned in setupViews and read by onStart and the navigation helpers, so setupViews must
     * run before them.
     */
    private lateinit var binding: ActivityMainBinding

    private var pendingDeeplink: Uri? = null

    /**
     * Koin resolves these lazily, on first access.
     */
    private val api: API by inject()
    private val accountUtils: AccountUtils by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        registerFcmToken()
        notificationOpened()

        addPrivacyLockAuthListener(this)
        // Track the deep link the activity was launched with.
        val intent = this.getIntent()
        val data = intent.data
        if (data != null) {
            // Only the launch intent is tracked here; links delivered to a running activity are
            // tracked in onNewIntent.
            analyticsTracker.trackDeepLinkUrl(data.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        setupToolbar()
        setupDestinationChangedListener()
    }

    private fun setupDestinationChangedListener() {
        val navController = findNavController(binding.mainNavHostFragment.id)
        // The toolbar shows only for destinations with a non-blank label, so a null or
        // whitespace-only label hides it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.toolbar.isVisible = !destination.label.isNullOrBlank()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // handle deeplinks
        val dataUri = intent.data
        if (dataUri != null) {
            // Storing the intent lets onSuccessfulAuth read this URI later if it cannot be handled
            // now.
            setIntent(intent)
            analyticsTracker.trackDeepLinkUrl(dataUri.toString())
            val deeplinkHandled = navigateToDeeplink(dataUri.toString(), false, false, null, null)
            // An unhandled link keeps its data so it can be retried after authentication.
            if (deeplinkHandled) {
                intent.data = null
            }
        } else if (intent.extras?.getBoolean(EXTRA_NAVIGATE_TO_LOGIN, false) ?: false) {
            // handle NavigateSignOut
            val navController = findNavController(binding.mainNavHostFragment.id)
            // Reached through getLoginIntent, which sets the sign-out extra.
            navController.navigate(
                AppNavGraphDirections.navigateToLoginIntro())
        }
    }

    // After the user is authenticated, navigate to the intended destination if a deeplink url
    // is still present in the intent
    override fun onSuccessfulAuth(isActive: Boolean) {
        // When isActive is false, nothing is navigated and any pending link stays in the intent.
        if (isActive) {
            intent.data?.let {
                // Cleared once handled; a link that needs the main screen's controller stays for
                // MainFragment.
                if (navigateToDeeplink(it.toString(), false, false, null, null)) intent.data = null
            }
        }
    }

    private fun notificationOpened() {
        this.intent.extras?.run {
            // The notification id extra is reported to the server as opened; with no extras or no
            // id, nothing is sent.
            getString(EXTRA_NOTIFICATION_ID)?.let {
                api.setPushNotificationOpened(it)
            }
        }
    }

    fun registerFcmToken() {
        // The activity-scoped listener is tied to this activity's lifecycle, and the new token
        // goes to the server, AccountUtils and Salesforce, in that order.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this, {

            // storing fcmtoken
            val newFcmToken = it.token
            // update the server
            api.setPushToken(newFcmToken)
            // update throughout the app
            accountUtils.fcmToken = newFcmToken
            // update salesforce
            SalesforceUtils.setToken(newFcmToken)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow behaves exactly like Back.
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        // With no top-level destinations given, the action bar shows an Up arrow on every
        // destination.
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        NavigationUI.setupActionBarWithNavController(
                this,
                findNavController(binding.mainNavHostFragment.id),
                appBarConfiguration
        )
    }

    companion object {
        const val EXTRA_NOTIFICATION_ID = "notification_id"
        private const val EXTRA_NAVIGATE_TO_LOGIN = "navigate_sign_out"

        fun getLoginIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are finished, and
            // this instance gets onNewIntent with the sign-out extra instead of a new instance
            // being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(EXTRA_NAVIGATE_TO_LOGIN, true)
            return intent
        }
    }

}
