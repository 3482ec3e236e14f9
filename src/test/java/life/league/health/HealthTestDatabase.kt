package life.league.health

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import life.league.core.cache.Cache
import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.dao.HealthGoalProgramCategoryDao_Impl
import life.league.health.repository.database.dao.HealthGoalProgramDao_Impl
import life.league.health.repository.database.dao.HealthProfileDao_Impl
import life.league.health.repository.database.dao.UserHealthGoalProgramDao_Impl
import life.league.health.repository.database.table.HealthGoalProgramCategoryTable
import life.league.health.repository.database.table.HealthGoalProgramTable
import life.league.health.repository.database.table.HealthProfileTable
import life.league.health.repository.database.table.UserHealthGoalProgramTable

/**
 * A Room database holding only the four health tables, for tests; the app's database holds them
 * beside its own.
 */
abstract class HealthTestDatabase : RoomDatabase() {

    val healthProfileDao by lazy { HealthProfileDao_Impl(this) }
    val userHealthGoalProgramDao by lazy { UserHealthGoalProgramDao_Impl(this) }
    val healthGoalProgramDao by lazy { HealthGoalProgramDao_Impl(this) }
    val healthGoalProgramCategoryDao by lazy { HealthGoalProgramCategoryDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `healthprofile` (`healthProfile` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `userhealthgoalprogram` (`userHealthGoalProgramData` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `healthgoalprogram` (`id` TEXT NOT NULL, `healthGoalProgram` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `healthgoalprogramcategory` (`id` TEXT NOT NULL, `healthGoalProgramCategory` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {}
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {}
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "health", "health")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, "healthprofile", "userhealthgoalprogram", "healthgoalprogram", "healthgoalprogramcategory")

    override fun clearAllTables() {
        listOf("healthprofile", "userhealthgoalprogram", "healthgoalprogram", "healthgoalprogramcategory")
            .forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    /** A Cache over this database that writes at once, on the caller's thread. */
    inner class TestCache : Cache {
        @Suppress("UNCHECKED_CAST")
        private fun dao(type: Class<*>): RootDao<Any>? = when (type) {
            HealthProfileTable::class.java -> healthProfileDao
            UserHealthGoalProgramTable::class.java -> userHealthGoalProgramDao
            HealthGoalProgramTable::class.java -> healthGoalProgramDao
            HealthGoalProgramCategoryTable::class.java -> healthGoalProgramCategoryDao
            else -> null
        } as RootDao<Any>?

        override fun clear() = clearAllTables()
        override fun <T> deleteAll(objClass: Class<T>) { dao(objClass)?.deleteAll() }
        override fun <T> delete(objCollection: Collection<T>) { objCollection.forEach { delete(it) } }
        override fun <T> delete(obj: T) { dao((obj as Any).javaClass)?.delete(obj) }
        override fun <T> insertOrUpdate(objs: List<T>) { objs.forEach { insertOrUpdate(it) } }
        @Suppress("UNCHECKED_CAST")
        override fun <T> getDao(objClass: Class<*>): T = dao(objClass) as T
        override fun <T> insertOrUpdate(obj: T) { dao((obj as Any).javaClass)?.insert(obj) }
        override fun <T> executeTransaction(block: (T) -> Unit) {}
    }

    companion object {
        fun create(context: Context): HealthTestDatabase =
            Room.inMemoryDatabaseBuilder(context, HealthTestDatabase::class.java).allowMainThreadQueries().build()
    }
}

/** What Room instantiates for [HealthTestDatabase] (its name + _Impl). */
class HealthTestDatabase_Impl : HealthTestDatabase()
