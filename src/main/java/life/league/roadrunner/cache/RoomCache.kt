/*
 * Backs the Cache interface with RoadRunnerDatabase. Each operation looks up the DAO matching the
 * object or class and casts it to RootDao. Inserts and deletes then run on a newly started thread,
 * so the call returns before the write is done. When no DAO is found, the operation is logged and
 * the data is not written. clear is the exception: it runs on the caller's thread.
 */
package life.league.roadrunner.cache

import life.league.core.cache.Cache
import life.league.core.cache.dao.RootDao
import life.league.core.util.Log
import life.league.roadrunner.data.RoadRunnerDatabase

class RoomCache(
    private val database: RoadRunnerDatabase
) : Cache {

    companion object {
        private const val TAG = "RoomCache"
    }

    /**
     * The cast is unchecked, so a mismatched T only fails where the caller uses the returned DAO.
     */
    override fun <T> getDao(objClass: Class<*>): T = database.getDao(objClass) as T

    override fun <T> insertOrUpdate(obj: T) {
        val dao = database.getDao(obj) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to insert data into the room. DAO is null for $obj")
        } else {
            Thread {
                dao.insert(obj)
            }.start()
        }
    }

    override fun <T> insertOrUpdate(objs: List<T>) {
        // The DAO is picked from the first element, so every element is treated as that element's
        // type; an empty list does nothing.
        if (objs.isEmpty()) return
        val dao = database.getDao(objs[0]) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to insert data into the room. DAO is null for $objs")
        } else {
            Thread {
                dao.insert(objs)
            }.start()
        }
    }

    override fun <T> delete(obj: T) {
        val dao = database.getDao(obj) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to delete data in the room. DAO is null for obj")
        }
        Thread {
            dao?.delete(obj)
        }.start()
    }

    override fun <T> delete(objCollection: Collection<T>) {
        if (objCollection.isNotEmpty()) {
            // If the first element is null, the method returns without deleting anything.
            val c = objCollection.first()?.javaClass ?: return
            val dao = database.getDao(c) as RootDao<T>?
            if (dao == null) {
                Log.e(TAG, "Unable to delete data in the room. DAO is null for $objCollection")
                return
            }

            Thread {
                dao.delete(objCollection)
            }.start()
        }
    }

    override fun <T> deleteAll(objClass: Class<T>) {
        // No RootDao<T> cast is needed here, because deleteAll takes no typed argument.
        val dao: RootDao<*>? = database.getDao(objClass)
        if (dao == null) {
            Log.e(TAG, "Unable to update data in the room. DAO is null for $objClass")
        } else {
            Thread {
                dao.deleteAll()
            }.start()
        }
    }

    /**
     * Room's clearAllTables refuses to run on the main thread, so callers must invoke clear from a
     * background thread.
     */
    override fun clear() = database.clearAllTables()

    override fun <T> executeTransaction(block: (T.() -> Unit)) {}
}
