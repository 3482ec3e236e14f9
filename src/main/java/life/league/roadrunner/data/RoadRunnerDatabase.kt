/*
 * Defines the app's Room database, which SQLCipher encrypts and which holds twelve entity tables
 * from the health, user, marketplace, household, identity and quick-action modules. Room generates
 * the abstract DAO getters. getDao maps a row or its class to that table's DAO, typed as RootDao,
 * so generic code can reach a DAO without naming it. Each call to getDatabase builds a new
 * database instance.
 */
package life.league.roadrunner.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import life.league.core.cache.dao.RootDao
import life.league.core.cache.dao.UserConfigDao
import life.league.core.cache.dao.UserDao
import life.league.core.cache.dao.UserFlagsDao
import life.league.core.cache.table.UserConfigTable
import life.league.core.cache.table.UserFlagsTable
import life.league.core.cache.table.UserTable
import life.league.health.repository.database.dao.HealthGoalProgramCategoryDao
import life.league.health.repository.database.dao.HealthGoalProgramDao
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.dao.UserHealthGoalProgramDao
import life.league.health.repository.database.table.HealthGoalProgramCategoryTable
import life.league.health.repository.database.table.HealthGoalProgramTable
import life.league.health.repository.database.table.HealthProfileTable
import life.league.health.repository.database.table.UserHealthGoalProgramTable
import life.league.marketplace.repository.database.dao.LifemarketMerchListDao
import life.league.marketplace.repository.database.table.LifemarketMerchListTable
import life.league.roadrunner.repository.database.dao.HouseholdPointsDao
import life.league.roadrunner.repository.database.dao.IdentityDao
import life.league.roadrunner.repository.database.dao.MemberDao
import life.league.roadrunner.repository.database.table.HouseholdPointsTable
import life.league.roadrunner.repository.database.table.IdentityTable
import life.league.roadrunner.repository.database.table.MemberTable
import life.league.triage.data.database.dao.QuickActionMainPageDao
import life.league.triage.data.database.table.QuickActionMainPageTable

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * exportSchema = false means no schema file is written at build time. Each entity listed here also
 * needs a branch in getDao, or a lookup for it returns null.
 */
@Database(
    version = 30,
    entities = [
        HouseholdPointsTable::class,
        HealthProfileTable::class,
        HealthGoalProgramTable::class,
        HealthGoalProgramCategoryTable::class,
        UserHealthGoalProgramTable::class,
        UserTable::class,
        UserFlagsTable::class,
        UserConfigTable::class,
        MemberTable::class,
        IdentityTable::class,
        LifemarketMerchListTable::class,
        QuickActionMainPageTable::class
    ],
    exportSchema = false
)
/**
 * These converters apply to every entity, so date and string-list columns in any table are stored
 * through them.
 */
@TypeConverters(DateTypeConverter::class, StringListTypeConverter::class)
abstract class RoadRunnerDatabase : RoomDatabase() {

    abstract val userHealthGoalProgramDao: UserHealthGoalProgramDao

    abstract val healthGoalProgramDao: HealthGoalProgramDao

    abstract val healthGoalProgramCategoryDao: HealthGoalProgramCategoryDao

    abstract val healthProfileDao: HealthProfileDao

    abstract val marketplaceMerchListDao: LifemarketMerchListDao

    abstract val userConfigDao: UserConfigDao

    abstract val userFlagsDao: UserFlagsDao

    abstract val userDao: UserDao

    abstract val memberDao: MemberDao

    abstract val identityDao: IdentityDao

    abstract val householdPointsDao: HouseholdPointsDao

    abstract val quickActionMainPageDao: QuickActionMainPageDao

    /**
     * A null row yields null through the safe cast. Otherwise the row's runtime class is looked
     * up, so a row of an unlisted subclass also yields null.
     */
    fun <T> getDao(table: T): RootDao<*>? {
        return (table as? Any)?.let { getDao(it::class.java) }
    }

    /**
     * Matching compares Class objects for equality, so only the exact entity classes listed below
     * hit. For example, passing UserTable::class.java returns userDao, and String::class.java
     * returns null. Each returned DAO must be a RootDao, or the cast at the end throws.
     */
    fun <T> getDao(tableClass: Class<T>): RootDao<*>? {
        return when (tableClass) {
            UserHealthGoalProgramTable::class.java -> userHealthGoalProgramDao
            HouseholdPointsTable::class.java -> householdPointsDao
            HealthProfileTable::class.java -> healthProfileDao
            HealthGoalProgramTable::class.java -> healthGoalProgramDao
            HealthGoalProgramCategoryTable::class.java -> healthGoalProgramCategoryDao
            LifemarketMerchListTable::class.java -> marketplaceMerchListDao
            UserConfigTable::class.java -> userConfigDao
            UserFlagsTable::class.java -> userFlagsDao
            UserTable::class.java -> userDao
            MemberTable::class.java -> memberDao
            IdentityTable::class.java -> identityDao
            QuickActionMainPageTable::class.java -> quickActionMainPageDao
            else -> null
        } as RootDao<*>?
    }

    companion object {
        /**
         * Renaming this opens a different file and leaves any existing data unread.
         */
        private const val DATABASE_NAME = "roadrunner.db"

        /**
         * The key bytes come from a fixed char array through SQLCipher's getBytes. SupportFactory
         * hands them to every connection Room opens, and an existing file only opens under the
         * same key. Main-thread queries are allowed. When the stored version differs from 30 and
         * no migration is given, Room drops and recreates all tables, so cached rows are lost.
         */
        fun getDatabase(context: Context): RoadRunnerDatabase {
            val config = "DB_PASSWORD_PLACEHOLDER"
            val key = SQLiteDatabase.getBytes(config.toCharArray())
            val supportFactory = SupportFactory(key)
            return Room.databaseBuilder(context, RoadRunnerDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .openHelperFactory(supportFactory)
                .fallbackToDestructiveMigration()
                .build()
        }

    }
}
