/*
 * Data-less state; any two Loading instances compare equal and share a hash code.
 */
package life.league.core.observable

class Loading<T> : State<T>() {
    override fun equals(other: Any?): Boolean = javaClass == other?.javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}
