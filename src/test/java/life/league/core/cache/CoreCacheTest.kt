package life.league.core.cache

import android.os.Looper
import androidx.room.Room
import java.util.concurrent.TimeUnit
import life.league.core.MemoryCache
import life.league.core.cache.dao.RootDao
import life.league.core.model.user.UserProfile
import life.league.core.repository.Repository
import life.league.core.repository.clearAllData
import life.league.core.repository.getCachedUser
import life.league.core.repository.getCachedUserFlags
import life.league.core.repository.getUser
import life.league.core.repository.setCachedUserFlags
import life.league.core.util.AccountUtils
import life.league.networking.callback.Success
import life.league.networking.callback.requestCallback
import life.league.networking.models.AuthInfo
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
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
import org.junit.BeforeClass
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

    companion object {
        @BeforeClass @JvmStatic
        fun pointAtServer() {
            CoreTestApp.wsUrl = apiserver.ApiServer.shared.wsUrl
            CoreTestApp.httpUrl = apiserver.ApiServer.shared.baseUrl
        }
    }

    private val database = Room.inMemoryDatabaseBuilder(CoreTestApp.context(), CoreTablesDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        CoreTestApp.cache = MemoryCache()
        database.close()
    }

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

    @Test
    fun theRepositoryCachesTheFetchedUserAndClearingEmptiesTheCache() {
        CoreTestApp.cache = CoreTablesCache(database)
        val accountUtils: AccountUtils = KoinJavaComponent.get(AccountUtils::class.java)
        accountUtils.userId = "user-1"
        accountUtils.authInfo = AuthInfo(sessionId = "session-1", deviceToken = "device-1", userId = "user-1")
        val repository: Repository = KoinJavaComponent.get(Repository::class.java)
        assertNull(repository.getCachedUser())

        var fetched: UserProfile? = null
        repository.getUser(requestCallback { fetched = (it as Success).response })
        val end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (fetched == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(fetched!!.user.userId, repository.getCachedUser()!!.userId)
        assertEquals(fetched!!.user.dateOfBirth, repository.getCachedUser()!!.dateOfBirth)
        repository.setCachedUserFlags(UserFlags(JSONObject().put("flags", JSONObject().put("new_marketplace", true))))
        assertTrue(repository.getCachedUserFlags()!!.isNewMarketplace)

        // what sign-out does to the repository (signOut itself would end the shared server's session)
        repository.clearAllData()
        assertNull(repository.getCachedUser())
        assertNull(repository.getCachedUserFlags())
    }
}

/**
 * A Cache over the core tables, writing on the caller's thread.
 */
class CoreTablesCache(private val database: CoreTablesDatabase) : Cache {
    private fun dao(objClass: Class<*>): RootDao<Any>? = when (objClass) {
        UserTable::class.java -> database.userDao
        UserFlagsTable::class.java -> database.userFlagsDao
        UserConfigTable::class.java -> database.userConfigDao
        else -> null
    } as RootDao<Any>?

    override fun clear() = database.clearAllTables()
    override fun <T> deleteAll(objClass: Class<T>) { dao(objClass)?.deleteAll() }
    override fun <T> delete(objCollection: Collection<T>) { objCollection.forEach { delete(it) } }
    override fun <T> delete(obj: T) { dao((obj as Any).javaClass)?.delete(obj) }
    override fun <T> insertOrUpdate(objs: List<T>) { objs.forEach { insertOrUpdate(it) } }
    override fun <T> getDao(objClass: Class<*>): T = dao(objClass) as T
    override fun <T> insertOrUpdate(obj: T) { dao((obj as Any).javaClass)?.insert(obj) }
    override fun <T> executeTransaction(block: (T) -> Unit) {}
}
