package life.league.core.cache

import androidx.room.Room
import java.util.Date
import life.league.core.CoreTestApp
import life.league.core.cache.table.UserConfigTable
import life.league.core.cache.table.UserFlagsTable
import life.league.core.cache.table.UserTable
import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserFlags
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApp::class)
class CoreCacheTest {

    private val database = Room.inMemoryDatabaseBuilder(CoreTestApp.context(), CoreTablesDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    @Test
    fun theUserRowIsWrittenReadBackAndReplaced() {
        assertNull(database.userDao.getTable())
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
        assertEquals("user-2", database.userDao.getTable()!!.user.userId)
        database.userDao.deleteAll()
        assertNull(database.userDao.getTable())
    }

    @Test
    fun flagsAndConfigRoundTrip() {
        val flags = UserFlags(JSONObject().put("flags", JSONObject().put("health_goals_enabled", true)))
        database.userFlagsDao.insert(UserFlagsTable(flags))
        database.userConfigDao.insert(UserConfigTable(UserConfig(mustAcceptTerms = true, termsUrl = "https://terms.test/")))

        val cachedFlags = database.userFlagsDao.getTable()!!.userFlags
        assertTrue(cachedFlags.isHealthGoalsEnabled)
        assertFalse(cachedFlags.isFtuxViewed)
        assertEquals(UserConfig(mustAcceptTerms = true, termsUrl = "https://terms.test/"), database.userConfigDao.getTable()!!.userConfig)

        database.clearAllTables()
        assertNull(database.userFlagsDao.getTable())
    }
}
