/*
 * Success state wrapping the result, which State.loadedData exposes.
 */
package life.league.core.observable

data class Loaded<T>(val data: T) : State<T>()
