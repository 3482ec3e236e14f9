/*
 * Tests the Room DAOs for the user, flags and config rows directly, then the repository's user
 * cache through a signed-in app start and a sign-out. The first two tests use only `database` and
 * read each row back after inserting it. The third test seeds the account state with
 * `startSignedIn` and fetches the user through the repository. It waits for the background cache
 * writes, then checks that `signOut` empties the cached user, the flags and the memory cache but
 * keeps the device token.
 */
package life.league.core.cache

import java.util.Date
import life.league.core.cache.table.UserConfigTable
import life.league.core.cache.table.UserFlagsTable
import life.league.core.cache.table.UserTable
import life.league.core.model.SignOutReason
import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserFlags
import life.league.core.model.user.UserProfile
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.Repository
import life.league.core.repository.getCachedUser
import life.league.core.repository.getCachedUserFlags
import life.league.core.repository.getUser
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.roadrunner.AppTest
import life.league.roadrunner.data.RoadRunnerDatabase
import life.league.roadrunner.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Core's tables in the app's Room database, and the repository's cache over them.
 */
class CoreCacheTest : AppTest() {

    /**
     * This is a getter rather than an initialiser, so koin is asked each time a test body reads
     * it, not when the test instance is built.
     */
    private val database: RoadRunnerDatabase get() = koin.get()

    /** The device state a sign-in leaves, then the app's start: at its first screen (the region gate), not the first start since install. */
    private fun startSignedIn(): MainActivity {
        // The session, device and user ids are set before `startApp`, so the app starts with a
        // signed-in account. "device-1" is checked again after sign-out to show that the device
        // token survives it.
        accountUtils.sessionId = "session-1"
        accountUtils.deviceToken = "device-1"
        accountUtils.userId = "user-1"
        // With this flag off, the start does not raise the privacy-lock prompt over the first
        // screen.
        koin.get<PrivacyLockUtils>().shouldShowPromptOnAppStart = false
        return startApp()
    }

    @Test
    fun theUserRowIsWrittenReadBackAndReplaced() {
        // Clearing the table first means `getTable` can only return rows this test inserted.
        database.userDao.deleteAll()
        // A fixed instant, so the value read back can be compared with the written one by equals.
        val birthday = Date(639_014_400_000L)
        database.userDao.insert(UserTable(User(userId = "user-1", firstName = "Sam", dateOfBirth = birthday,
            location = Location().apply { province = "ON" }, pronouns = listOf("she-her"))))

        val user = database.userDao.getTable()!!.user
        assertEquals("user-1", user.userId)
        assertEquals(birthday, user.dateOfBirth)
        assertEquals("ON", user.location.province)
        assertEquals(listOf("she-her"), user.pronouns)

        // a second insert replaces the single row
        database.userDao.insert(UserTable(User(userId = "user-2")))
        // The second `User` sets only `userId`. Reading "user-2" back shows that `getTable` now
        // returns the newer row.
        assertEquals("user-2", database.userDao.getTable()!!.user.userId)
        database.userDao.deleteAll()
        assertNull(database.userDao.getTable())
    }

    @Test
    fun flagsAndConfigRoundTrip() {
        // The flags are built from JSON shaped like a server body, with only
        // `health_goals_enabled` present under "flags".
        val flags = UserFlags(JSONObject().put("flags", JSONObject().put("health_goals_enabled", true)))
        database.userFlagsDao.insert(UserFlagsTable(flags))
        database.userConfigDao.insert(UserConfigTable(UserConfig(mustAcceptTerms = true, termsUrl = "https://terms.test/")))

        val cachedFlags = database.userFlagsDao.getTable()!!.userFlags
        assertTrue(cachedFlags.isHealthGoalsEnabled)
        // `ftux_viewed` is absent from the JSON, so a missing flag reads as false.
        assertFalse(cachedFlags.isFtuxViewed)
        // The whole config is compared with a freshly built one, so every field has to survive the
        // round trip.
        assertEquals(UserConfig(mustAcceptTerms = true, termsUrl = "https://terms.test/"), database.userConfigDao.getTable()!!.userConfig)

        // `clearAllTables` empties every table in the database, so the flags table is empty
        // afterwards as well.
        database.clearAllTables()
        assertNull(database.userFlagsDao.getTable())
    }

    @Test
    fun theRepositoryCachesTheFetchedUserAndSigningOutEmptiesItButKeepsTheDevice() {
        val activity = startSignedIn()
        val repository: Repository = koin.get()

        var fetched: UserProfile? = null
        // The callback casts to `Success`. A failed fetch throws inside the callback and leaves
        // `fetched` null, so the wait below fails rather than hangs.
        repository.getUser(requestCallback { fetched = (it as Success).response })
        // the cache writes on its own thread
        assertTrue(settleUntil { fetched != null && repository.getCachedUser() != null })
        // The cached user should match what the server sent, including a `Date` field.
        assertEquals(fetched!!.user.userId, repository.getCachedUser()!!.userId)
        assertEquals(fetched!!.user.dateOfBirth, repository.getCachedUser()!!.dateOfBirth)
        // the flags the server sent on authentication reach the cache through the event bus
        assertTrue(settleUntil { repository.getCachedUserFlags()?.isNewMarketplace == true })
        repository.memoryCache["key"] = "value"

        accountUtils.signOut(activity, SignOutReason.UserLogOut)

        assertNull(repository.getCachedUser())
        assertNull(repository.getCachedUserFlags())
        assertTrue(repository.memoryCache.isEmpty())
        assertFalse(accountUtils.isLoggedIn())
        assertEquals("device-1", accountUtils.deviceToken)
        assertEquals(SignOutReason.UserLogOut, accountUtils.getUserSignOutReason())
    }
}
