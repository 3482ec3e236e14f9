/*
 * Generic write operations that each Room DAO here inherits for its entity.
 */
package life.league.core.cache.dao

interface RootDao<T> {

    fun insert(obj: T)

    fun update(obj: T)

    fun insert(vararg obj: T)

    fun insert(obj: List<T>)

    fun delete(obj: T)

    fun delete(obj: Collection<T>)

    fun deleteAll()
}
