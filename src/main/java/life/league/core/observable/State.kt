/*
 * Base of the Loading, Loaded and Failed states; loadedData yields the data for Loaded, otherwise
 * null.
 */
package life.league.core.observable

sealed class State<T> {
    val loadedData: T?
        get() = when (this) {
            is Loaded -> data
            else -> null
        }
}
