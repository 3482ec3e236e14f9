package life.league.core.cache

/**
 * Storage-agnostic cache API; clear wipes everything, deleteAll only one model class.
 */
interface Cache {
    fun clear()

    fun <T>deleteAll(objClass: Class<T>)

    fun <T> delete(objCollection: Collection<T>)

    fun <T> delete(obj: T)

    fun <T> insertOrUpdate(objs: List<T>)

    /**
     * The caller picks T; a mismatch with the DAO actually registered for objClass fails only at
     * the cast.
     */
    fun <T>getDao(objClass: Class<*>): T

    fun <T> insertOrUpdate(obj: T)

    /***
     * Any calls to this function should either be ported right now to
     * the correct [RootDao] class or deleted if the call is to clear the entire
     * cache which should now be done with [clear].
     */
    @Deprecated("This should only be used for Realm")
    fun <T>executeTransaction(block: (T)->Unit)
}
