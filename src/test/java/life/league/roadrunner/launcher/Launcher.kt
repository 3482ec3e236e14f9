package life.league.roadrunner.launcher

import apiserver.ApiServer
import identity.IdentityProviderServer
import loyalty.LoyaltyServer
import org.junit.runner.JUnitCore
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
        ApiServer().start().pointAppHere().use {
            LoyaltyServer(StartApp.LOYALTY_API_KEY).pointAppHere().use {
                IdentityProviderServer(StartApp.ISSUER, StartApp.AUDIENCE, StartApp.USER).use { identity ->
                    identity.addClient(StartApp.PCID_CLIENT_ID, StartApp.PCID_CLIENT_SECRET)
                    System.setProperty("pcid.baseUrl", identity.baseUrl())
                    System.setProperty("pcid.audienceUrl", StartApp.AUDIENCE)
                    val result = JUnitCore.runClasses(StartApp::class.java)
                    result.failures.forEach { println(it.trace) }
                    exitProcess(if (result.wasSuccessful()) 0 else 1)
                }
            }
        }
    }
}
