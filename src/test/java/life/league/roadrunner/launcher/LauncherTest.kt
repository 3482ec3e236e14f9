package life.league.roadrunner.launcher

import apiserver.ApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start command's signed-in start: the seeded user stays signed in and reaches home. */
class LauncherTest {

    @Test
    fun signedInStartShowsHomeWithTheMembersPointsAndKeepsTheSession() {
        val console = System.out
        val printed = ByteArrayOutputStream()
        ApiServer().start().pointAppHere().use { api ->
            System.setOut(PrintStream(printed, true))
            val result = try { Launcher.start() } finally { System.setOut(console) }
            assertTrue(result.failures.joinToString { it.trace }, result.wasSuccessful())
            // The seeded session still maps to user-1 after the boot.
            assertEquals("user-1", api.state.userForSession("session-1", "device-1"))
        }
        // Lines after "Screen: " are the indented texts, trimmed. The line after a label is its
        // value.
        val screen = printed.toString().substringAfter("Screen: ").lines().map { it.trim() }
        // the loyalty stand-in's household balance, read with the stored access token
        assertEquals("25000", screen[screen.indexOf("Your points balance") + 1])
    }
}
