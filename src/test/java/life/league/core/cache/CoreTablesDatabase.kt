package life.league.core.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import life.league.core.cache.dao.UserConfigDao
import life.league.core.cache.dao.UserDao
import life.league.core.cache.dao.UserFlagsDao
import life.league.core.cache.table.UserConfigTable
import life.league.core.cache.table.UserFlagsTable
import life.league.core.cache.table.UserTable

/**
 * The app database's core tables alone, so core's DAOs run on SQLite in tests.
 */
@Database(version = 1, entities = [UserTable::class, UserFlagsTable::class, UserConfigTable::class], exportSchema = false)
abstract class CoreTablesDatabase : RoomDatabase() {
    abstract val userDao: UserDao
    abstract val userFlagsDao: UserFlagsDao
    abstract val userConfigDao: UserConfigDao
}
