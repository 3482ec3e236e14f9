package life.league.roadrunner.launcher

import apiserver.ApiServer
import identity.IdentityProviderServer
import loyalty.LoyaltyServer
import org.junit.runner.JUnitCore
import org.junit.runner.Result
import kotlin.system.exitProcess

/**
 * The start command's main class (the host's part): starts the stand-in servers on loopback, points
 * the app at them, then boots the app under Robolectric ([StartApp]), which prints the visible
 * screen's texts and saves target/screen.png. `-Dlaunch.state=new` starts as a new install,
 * `signed-in` (the default) as the seeded user signed in on this device.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        // use closes the API server after the run, even when it throws.
        val result = ApiServer().start().pointAppHere().use { start() }
        // JUnitCore prints nothing itself, so failures are printed here.
        result.failures.forEach { println(it.trace) }
        // Exit status 0 on success, 1 otherwise.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** With the API stand-in pointed at: starts the loyalty and identity stand-ins and boots the app. */
    fun start(): Result =
        LoyaltyServer(StartApp.LOYALTY_API_KEY).pointAppHere().use {
            // The nested use blocks close the servers in reverse order of start.
            IdentityProviderServer(StartApp.ISSUER, StartApp.AUDIENCE, StartApp.USER).use { identity ->
                identity.addClient(StartApp.PCID_CLIENT_ID, StartApp.PCID_CLIENT_SECRET) // the login page's client
                identity.addClient(StartApp.PCO_CLIENT_ID, StartApp.PCO_CLIENT_SECRET) // the token refresh's client
                // StartApp reads pcid.baseUrl in this JVM to sign in.
                System.setProperty("pcid.baseUrl", identity.baseUrl())
                System.setProperty("pcid.audienceUrl", StartApp.AUDIENCE)
                // Runs in-process, so the properties and servers set above are visible to it.
                JUnitCore.runClasses(StartApp::class.java)
            }
        }
}
